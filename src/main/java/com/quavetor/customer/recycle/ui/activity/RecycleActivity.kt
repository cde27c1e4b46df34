/*
 * Shows a web page from the url intent extra inside an AgentWeb view, and lets that page open the
 * evaluate detail screen. After the first load, the page is loaded again through the analytics
 * helper with headers chosen by hearder_type. The header title follows the page title, and the
 * activity's pause, resume and destroy steps are passed on to AgentWeb.
 */
package com.quavetor.customer.recycle.ui.activity

import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.base.utils.Utils
import com.quavetor.customer.recycle.R
import kotlinx.android.synthetic.main.activity_recycle.*
import org.jetbrains.anko.startActivity

class RecycleActivity : BaseActivity() {
    private var agentWeb: AgentWeb? = null

    override fun getLayoutId(): Int = R.layout.activity_recycle

    override fun initView() {
        agentWeb?.webCreator?.get()?.isVerticalScrollBarEnabled = false
        agentWeb = AgentWeb
                .with(this)
                .setAgentWebParent(mContentLL, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go(intent.getStringExtra("url"))
        agentWeb?.webCreator?.get()?.overScrollMode = View.OVER_SCROLL_NEVER
        // Loads the same url a second time, now with the headers from Utils.getRecycleHeaders for
        // the hearder_type extra (default 0).
        agentWeb?.webCreator?.get()?.let {
            SensorsDataAutoTrackHelper.loadUrl(it, intent.getStringExtra("url"), Utils.getRecycleHeaders(intent.getIntExtra("hearder_type", 0), ""))
        }
        // The Recycle bridge is exposed to page scripts only while a user is set on
        // BaseApplication.
        if (BaseApplication.user != null) {
            agentWeb?.jsInterfaceHolder?.addJavaObject("Recycle", JsInterface())
        }
    }

    inner class JsInterface {
        @JavascriptInterface
        fun go2EvaluateDetailUI(url: String, json: String) {
            // Methods marked JavascriptInterface are called off the main thread, so the new screen
            // is started on the UI thread.
            runOnUiThread(object : Runnable {
                override fun run() {
                    startActivity<RecycleEvaluateDetailActivity>("url" to url, "phoneinfo" to json)
                }
            })
        }
    }

    private val mWebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            val pageTitle = agentWeb?.webCreator?.get()?.title
            // A null or empty title leaves the current header title unchanged.
            if (pageTitle != null && pageTitle.isNotEmpty()) {
                mHeaderBar.setTitle(pageTitle)
            }
        }
    }

    override fun onDestroy() {
        // The web view is notified before the base class handles each lifecycle step.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }
}
