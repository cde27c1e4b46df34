/*
 * Shows the phone recycle web page and registers a JavaScript bridge named Recycle, through which
 * the page opens the evaluation detail screen with a URL and phone info JSON. A
 * place-order-complete event closes this screen.
 */
package com.quavetor.customer.recycle.ui.activity

import android.webkit.JavascriptInterface
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.ui.activity.BaseWebViewActivity
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.event.RecyclePlaceOrderCompleteEvent
import org.jetbrains.anko.startActivity

class RecycleCheckPhoneInfoActivity : BaseWebViewActivity() {

    override fun getPageTitle(): String {
        return getString(R.string.phone_recycle)
    }

    fun shouldShowTitleBar(): Boolean {
        return true
    }

    override fun initData() {
        agentWeb.jsInterfaceHolder.addJavaObject("Recycle", JsInterface())
    }

    @Subscribe
    fun close(event: RecyclePlaceOrderCompleteEvent) {
        finish()
    }

    inner class JsInterface {
        @JavascriptInterface
        fun go2EvaluateDetailUI(url: String, json: String) {
            // JavaScript bridge calls do not come in on the UI thread, so the activity start is
            // posted to it.
            runOnUiThread {
                startActivity<RecycleEvaluateDetailActivity>("url" to url, "phoneinfo" to json)
            }
        }
    }
}
