/*
 * Hosts a web page in a BaseWebViewActivity and lets the page's JavaScript drive native navigation
 * through an object registered under the name fixPlaceOrder. initData registers that bridge and
 * then sets up sharing. The share button appears only for a push-launched page when the stored
 * needToken flag is set. On each share tap, refreshShareInfo asks the page for its description and
 * image values. The chosen target then builds ShareSDK parameters from the page title, the url
 * extra and those values. Two RxBus subscriptions let other screens close this activity or reload
 * its url.
 */
package com.quavetor.customer.usercenter.ui.activity.vip

import android.net.Uri
import android.content.Intent
import android.webkit.ValueCallback

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.event.MemberBenefirtEvent
import com.quavetor.customer.base.event.RefreshWebViewEvent
import com.quavetor.customer.base.ui.activity.BaseWebViewActivity
import com.quavetor.customer.base.utils.Utils
import com.quavetor.customer.base.widgets.WebViewShapeDialog
import com.quavetor.customer.fix.ui.activity.FixPlaceOrderActivity
import com.quavetor.purchase.util.SPUtils

import org.jetbrains.anko.startActivity
import org.json.JSONArray

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

@Route(path = "/userCenterModule/memberBenefitActivity")
class MemberBenefitActivity : BaseWebViewActivity() {

    /**
     * Image URL as returned by evaluateJavascript, still JSON-encoded with its quotes until the
     * share code strips them; the text "null" means the page gave no value.
     */
    private var shareImageUrl = ""
    /**
     * Page description in the same JSON-encoded form; it is unwrapped with JSONArray at share time
     * and skipped when it is the text "null".
     */
    private var description = ""

    override fun getPageTitle(): String = if (intent.hasExtra("webview_title_text")) intent.getStringExtra("webview_title_text") else ""

    override fun initData() {
        // The page's scripts reach these bridge methods through the name fixPlaceOrder, so that
        // name must match what the page calls.
        agentWeb.jsInterfaceHolder.addJavaObject("fixPlaceOrder", JsInterface())
        initShare()
    }

    fun showTitleBar() = true

    /**
     * JavaScript calls these methods on a WebView thread rather than the main thread, so each one
     * posts its navigation with runOnUiThread.
     */
    inner class JsInterface {
        @android.webkit.JavascriptInterface
        fun go2FixTroubleSchemeUI(planId: Int, brandId: Int, modelId: Int, problemId: Int, modelName: String,
                                  brandName: String, problemName: String) {
            runOnUiThread {
                // brandId and modelId are sent as strings while problemId and planId stay ints,
                // and brandName travels under the key phoneName; the receiving route reads these
                // keys and types exactly as written.
                ARouter.getInstance().build("/fixModule/fixTroubleScheme")
                        .withString("brandId", brandId.toString())
                        .withString("modelId", modelId.toString())
                        .withInt("problemId", problemId)
                        .withString("modelName", modelName)
                        .withString("phoneName", brandName)
                        .withString("probleName", problemName)
                        .withInt("planId", planId)
                        .navigation()
            }
        }

        @android.webkit.JavascriptInterface
        fun go2FixPlaceOrderUI() {
            runOnUiThread {
                startActivity<FixPlaceOrderActivity>()
            }
        }

        @android.webkit.JavascriptInterface
        fun selectModel(id: Int, brandId: Int) {
            // The picker is opened for category id with problemId fixed at 0 and a fixed service
            // name.
            runOnUiThread {
                //选择型号
                ARouter.getInstance().build("/fixModule/fixBrandModelSelect")
                        .withInt("problemId", 0)
                        .withInt("categoryId", id)
                        .withInt("brandId", brandId)
                        .withString("probleName", "更多服务")
                        .navigation()

            }
        }

        @android.webkit.JavascriptInterface
        fun go2LoginActivity() {
            runOnUiThread {
                ARouter.getInstance().build("/userCenterModule/login")
                        .withString("from", "needToken")
                        .navigation()
            }
        }

    }

    //下面是分享
    private fun initShare() {
        val url = intent.getStringExtra("url")
        val jg_push_type = intent.getStringExtra("jgPushType")
        // The stored value is cast straight to Boolean with false as the default, so the share
        // entry depends on needToken having been saved as a Boolean.
        val type = SPUtils.getObject(BaseApplication.context, "needToken", false) as Boolean

        // Both conditions must hold: the jgPushType extra equals the literal jgPushType and the
        // needToken flag is true. Otherwise no title button or listener is set.
        if (jg_push_type != null && jg_push_type == "jgPushType" && type) {
            setTitleEndText("分享")
            setListener {
                // evaluateJavascript answers asynchronously, so the description and image fields
                // change when its callbacks run, not at this line.
                refreshShareInfo()
                WebViewShapeDialog(this@MemberBenefitActivity).builder().setOnShareListener { shareType ->
                    val imgUrl = "https://static.example/app/share/ic_launcher_APP.png"
                    when (shareType) {
                        WebViewShapeDialog.ShareType.SHARE_WECHAT -> {
                            val sp = Platform.ShareParams()
                            sp.shareType = Platform.SHARE_WEBPAGE
                            sp.setUrl(url)
                            sp.title = agentWeb.webCreator.get().title
                            // Removes the quotes the JSON-encoded result carries, so "\"a.png\""
                            // becomes a.png, and falls back to the fixed launcher image when the
                            // page gave none.
                            sp.imageUrl = if(shareImageUrl != "null")shareImageUrl.replace("\"","") else imgUrl
                            ShareSDK.getPlatform(Wechat.NAME).apply {
                                share(sp)
                            }
                            // The page's sdfShareSuccess function is called as soon as the request
                            // is handed to ShareSDK, without waiting for a share result.
                            agentWeb.jsEntraceAccess.quickCallJs("sdfShareSuccess")
                        }
                        // Uses the same parameters as the WeChat branch, sent to the Moments
                        // platform.
                        WebViewShapeDialog.ShareType.SHARE_FRIEMNT_POINT -> {
                            val sp = Platform.ShareParams()
                            sp.shareType = Platform.SHARE_WEBPAGE
                            sp.setUrl(url)
                            sp.title = agentWeb.webCreator.get().title
                            sp.imageUrl = if(shareImageUrl != "null")shareImageUrl.replace("\"","") else imgUrl
                            ShareSDK.getPlatform(WechatMoments.NAME).apply {
                                share(sp)
                            }
                            agentWeb.jsEntraceAccess.quickCallJs("sdfShareSuccess")
                        }
                        // This branch shares to QQ, which takes the link in titleUrl and also
                        // sends the description text.
                        WebViewShapeDialog.ShareType.SHARE_COPY_LINK -> {
                            val sp = Platform.ShareParams()
                            sp.shareType = Platform.SHARE_WEBPAGE
                            sp.titleUrl = url//网友点击分享内容后跳转到第三方的地址
                            sp.title = agentWeb.webCreator.get().title//用来标识分享内容的标题，此字段为必填字
                            // Wrapping the JSON-encoded string in brackets lets JSONArray decode
                            // it, so "\"Fast repair\"" yields Fast repair with any escapes
                            // resolved.
                            sp.text = if (description != "null") JSONArray("[$description]").optString(0) else ""
                            sp.imageUrl = if(shareImageUrl != "null") shareImageUrl.replace("\"","") else imgUrl
                            ShareSDK.getPlatform(QQ.NAME).apply {
                                share(sp)
                            }
                            agentWeb.jsEntraceAccess.quickCallJs("sdfShareSuccess")
                        }
                        // Opens the url extra in whichever app handles ACTION_VIEW for it; no
                        // sdfShareSuccess call is made here.
                        WebViewShapeDialog.ShareType.SHARE_OPEN_CHROME -> {
                            val uri = Uri.parse(url)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        }
                    }
                }.show()
            }
        }
    }

    /**
     * Reads the content attribute of the first element named Description and of the first named
     * sdfShareWechatImg111. A null result arrives as the text null, which the share branches test
     * for.
     */
    private fun refreshShareInfo() {
        agentWeb.webCreator.get().evaluateJavascript("document.getElementsByName(\"Description\")[0].content", ValueCallback<String> {
            this@MemberBenefitActivity.description = it
        })
        agentWeb.webCreator.get().evaluateJavascript("document.getElementsByName(\"sdfShareWechatImg111\")[0].content", ValueCallback<String> {
            this@MemberBenefitActivity.shareImageUrl = it
        })
    }

    /**
     * RxBus delivers MemberBenefirtEvent here, so another screen can close this page.
     */
    @Subscribe
    fun close(event: MemberBenefirtEvent) {
        finish()
    }

    @Subscribe
    fun refreshWebView(event: RefreshWebViewEvent) {
        // Reloads the url extra with headers rebuilt from the hearder_type extra (0 when absent)
        // and the needToken extra (empty when absent). Any exception is swallowed, so a reload
        // event cannot crash the activity.
        try {
            if (agentWeb != null) {
                val needToken = intent.getStringExtra("needToken") ?: ""
                agentWeb.webCreator.get().loadUrl(intent.getStringExtra("url"), Utils.getRecycleHeaders(intent.getIntExtra("hearder_type", 0), needToken))
            }
        } catch (e: Exception) {

        }
    }

}
