/*
 * Hosts a web page in an AgentWeb view placed inside the content layout and loads the intent's
 * "url" extra. It then hands that url to SensorsDataAutoTrackHelper.loadUrl with headers built
 * from the "hearder_type" and "needToken" extras. When a page finishes, the header bar title is
 * set, and the page's JavaScript can call a "fixPlaceOrder" object that opens a model-selection
 * screen. Subclasses supply getPageTitle and may override initData, which runs at the end of
 * initView. Pause, resume, destroy and key events are all forwarded to agentWeb.
 */
package com.quavetor.customer.base.ui.activity

import android.support.v4.content.ContextCompat
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.jaeger.library.StatusBarUtil
import com.just.agentweb.AgentWeb
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavetor.customer.base.R
import com.quavetor.customer.base.utils.Utils
import com.quavetor.customer.base.widgets.HeaderBar

/**
 * @desc  功能描述：公共WebView页面；可作为父类
 */
abstract class BaseWebViewActivity : BaseActivity() {



    /**
     * Built in initView; the lifecycle and key overrides below assume initView has already run.
     */
    lateinit var agentWeb: AgentWeb
    open fun initData(){}
    override fun getLayoutId(): Int = R.layout.activity_base_webview

    private lateinit var listener: () -> Unit

    lateinit var backIv: ImageView

    override fun initView() {
        backIv = findViewById<HeaderBar>(R.id.mHeaderBar).findViewById(R.id.mBackIv)
        // The webViewClient passed here is already non-null because property initializers run at
        // construction, before initView, even though it is declared further down; strict security
        // type is requested from AgentWeb.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById<LinearLayout>(R.id.mContentLL), LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setWebViewClient(webViewClient)
                .setSecurityType(AgentWeb.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go(intent.getStringExtra("url"))

        // Hides the vertical scroll bar and disables the over-scroll glow on the underlying
        // WebView.
        agentWeb.webCreator?.get()?.isVerticalScrollBarEnabled = false
        agentWeb.webCreator?.get()?.overScrollMode = View.OVER_SCROLL_NEVER


        // A missing extra becomes an empty string before it is passed to Utils.getRecycleHeaders;
        // only the exact value "goldMall" restyles the page with a white status bar and header,
        // dark title text and a black back icon.
        var needToken = intent.getStringExtra("needToken")
        if (needToken == null) {
            needToken = ""
        }else if("goldMall"==needToken){

            StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.common_white_color), 0)
            findViewById<HeaderBar>(R.id.mHeaderBar).setHeaderBarRlbg(resources.getColor(R.color.common_white_color))
            findViewById<HeaderBar>(R.id.mHeaderBar).setTextColor(resources.getColor(R.color.common_title_text))
            findViewById<HeaderBar>(R.id.mHeaderBar).setImgSrc(R.mipmap.icon_black_back)

        }
        SensorsDataAutoTrackHelper.loadUrl(agentWeb.webCreator.get()
                , intent.getStringExtra("url"), Utils.getRecycleHeaders(intent.getIntExtra("hearder_type", 0), needToken))

        // exposed to the page's JavaScript
        agentWeb.jsInterfaceHolder.addJavaObject("fixPlaceOrder", JsInterface())

        // Called last so an overriding initData can rely on agentWeb and backIv being assigned.
        initData()
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // The subclass title wins when it has any non-blank text; otherwise the loaded page's
            // own title is used, and if that is also empty the header keeps whatever title it had.
            if (null != getPageTitle() && getPageTitle().trim().isNotEmpty()) {
                findViewById<HeaderBar>(R.id.mHeaderBar).setTitle(getPageTitle())
            } else {
                val webView = agentWeb.webCreator.get()
                val title = webView.title
                if (!title.isNullOrEmpty()) {
                    findViewById<HeaderBar>(R.id.mHeaderBar).setTitle(title)
                }
            }
        }
    }

    abstract fun getPageTitle(): String

    inner class JsInterface {

        @JavascriptInterface
        fun selectModel(categoryId: Int, brandId: Int) {
            runOnUiThread {
                // Always opens the brand/model picker with problemId 0 and a fixed service name;
                // only the category and brand come from the page.
                ARouter.getInstance()
                        .build("/fixModule/fixBrandModelSelect")
                        .withInt("problemId", 0)
                        .withInt("categoryId", categoryId)
                        .withInt("brandId", brandId)
                        .withString("probleName", "更多服务")
                        .navigation()

            }
        }


    }


    /**
     * Must be called before the "more" button set up by setTitleEndText is clicked, otherwise
     * reading the lateinit listener throws.
     */
    open fun setListener(listener:()->Unit) {

        this.listener = listener
    }

    open fun setTitleEndText(string: String){

        findViewById<HeaderBar>(R.id.mHeaderBar).setEndText(string)
        findViewById<HeaderBar>(R.id.mHeaderBar).setMoreClickListener {

            listener.invoke()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        agentWeb.webLifeCycle.onDestroy()
    }

    /**
     * When AgentWeb reports the key as handled, the activity's own handling, such as finishing on
     * back, is skipped.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The web view is paused before the activity's own pause and resumed before its own resume.
     */
    override fun onPause() {
        agentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb.webLifeCycle.onResume()
        super.onResume()
    }
}
