/*
 * A web view page that takes its title from an intent extra. Both its toolbar back icon and the
 * system back key open MainActivity and finish this page.
 */
package com.quavetor.customer.ui.activity

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavetor.customer.base.ui.activity.BaseWebViewActivity

import org.jetbrains.anko.startActivity

class AdvertisingActivity : BaseWebViewActivity() {

    override fun getPageTitle(): String {
            // When the extra is absent, the title falls back to an empty string.
            return if (intent.hasExtra("webview_title_text")) {
                intent.getStringExtra("webview_title_text")
            } else {
                ""
            }
    }

    override fun initData() {
        backIv.setOnClickListener { view ->
            startActivity<MainActivity>()
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * super is not called, so the default back handling is replaced by launching MainActivity
     * first.
     */
    override fun onBackPressed() {
        startActivity<MainActivity>()
        finish()
    }

}
