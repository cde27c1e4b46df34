/*
 * Shows a web page for more recycle models, exposing a JavaScript bridge and closing when an order
 * placement completes.
 */
package com.quavetor.customer.recycle.ui.activity

import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.ui.activity.BaseWebViewActivity
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.event.RecyclePlaceOrderCompleteEvent
import com.quavetor.customer.recycle.jsInterface.AndroidInterface

class RecycleMoreModelActivity : BaseWebViewActivity() {

    fun isRefreshEnabled() = true

    override fun getPageTitle() = getString(R.string.check_more)

    override fun initData() {
        val androidInterface = AndroidInterface(this)
        // Page scripts reach the bridge under the name "Recycle".
        agentWeb.jsInterfaceHolder.addJavaObject("Recycle", androidInterface)
    }

    /**
     * When a RecyclePlaceOrderCompleteEvent arrives on the RxBus, this page closes.
     */
    @Subscribe
    fun close(event: RecyclePlaceOrderCompleteEvent) {
        finish()
    }
}
