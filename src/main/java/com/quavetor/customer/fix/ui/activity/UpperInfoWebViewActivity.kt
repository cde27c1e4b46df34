/*
 * A web page screen that does two things. It exposes a JavaScript bridge named fixPlaceOrder,
 * which lets the page open native order, fault-scheme, login and model-selection screens. It also
 * offers a share dialog from the title bar. Each tap on share starts two asynchronous meta-tag
 * reads before the dialog shows, and their results land in two fields. The share branches read
 * those fields when an option is chosen. So they see whatever the latest finished reads stored,
 * which is an empty string if none has finished yet. The WeChat, Moments and QQ shares each report
 * success to the page through sdfShareSuccess.
 */
package com.quavetor.customer.fix.ui.activity

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.alibaba.android.arouter.launcher.ARouter
import com.quavetor.customer.base.ui.activity.BaseWebViewActivity
import com.quavetor.customer.base.widgets.WebViewShapeDialog
import org.jetbrains.anko.startActivity
import org.json.JSONArray

class UpperInfoWebViewActivity : BaseWebViewActivity() {

    /**
     * Reads the share description and share image from the page's meta tags.
     */
    private fun triggerShareMeta() {
        // The callback receives the value JSON-encoded with its quotes, for example `"Great
        // repair"`. It receives `null` when no element has that name. The value is stored raw and
        // decoded where it is used.
        agentWeb.webCreator.get().evaluateJavascript("document.getElementsByName(\"Description\")[0].content") { it ->
            shareDescription = it
        }

        agentWeb.webCreator.get().evaluateJavascript("document.getElementsByName(\"sdfShareWechatImg111\")[0].content") { it ->
            shareImageUrl = it
        }


    }

    /**
     * Both fields start empty. Before any read finishes, `""` differs from `"null"`, so the image
     * branches would pass an empty image URL rather than the fallback icon.
     */
    private var shareDescription = ""
    private var shareImageUrl = ""

    override fun getPageTitle(): String {
        return if (intent.hasExtra("webview_title_text")) intent.getStringExtra("webview_title_text") else ""
    }


    override fun initData() {
        // The page reaches the JsInterface methods under the fixPlaceOrder name.
        agentWeb.jsInterfaceHolder.addJavaObject("fixPlaceOrder", JsInterface())
        intent.getStringExtra("url")
        setTitleEndText("分享")
        setListener {
            // The reads are started ahead of the dialog so they can finish while the user picks an
            // option.
            triggerShareMeta()
            WebViewShapeDialog(this)
                    .builder()
                    .setOnShareListener {
                        when (it) {
                            WebViewShapeDialog.ShareType.SHARE_WECHAT -> {
                                var sp = Platform.ShareParams()
                                sp.setShareType(Platform.SHARE_WEBPAGE)
                                sp.setUrl(agentWeb.webCreator.get().url)
                                sp.setTitle(agentWeb.webCreator.get().title)
                                sp.setImageUrl(if (shareImageUrl != "null") shareImageUrl.replace("\"", "") else "https://cdn.example/app/share/ic_launcher_APP.png")
                                ShareSDK.getPlatform(Wechat.NAME).share(sp)
                                agentWeb.jsEntraceAccess.quickCallJs("sdfShareSuccess")
                            }
                            WebViewShapeDialog.ShareType.SHARE_FRIEMNT_POINT -> {
                                var sp = Platform.ShareParams()
                                sp.setShareType(Platform.SHARE_WEBPAGE)
                                sp.setUrl(agentWeb.webCreator.get().url)
                                sp.setTitle(agentWeb.webCreator.get().title)
                                sp.setImageUrl(if (shareImageUrl != "null") shareImageUrl.replace("\"", "") else "https://cdn.example/app/share/ic_launcher_APP.png")
                                ShareSDK.getPlatform(WechatMoments.NAME).share(sp)
                                agentWeb.jsEntraceAccess.quickCallJs("sdfShareSuccess")
                            }
                            WebViewShapeDialog.ShareType.SHARE_COPY_LINK -> {
                                var sp = Platform.ShareParams()
                                sp.setShareType(Platform.SHARE_WEBPAGE)
                                // The QQ share passes the page link through setTitleUrl instead of
                                // setUrl. This branch is also the only one that attaches the
                                // description.
                                sp.setTitleUrl(agentWeb.webCreator.get().url)
                                sp.setTitle(agentWeb.webCreator.get().title)
                                // Decoding through a one-element JSONArray also unescapes the
                                // text. For example, `"a\"b"` becomes `a"b`, which the plain quote
                                // stripping used for the image would not do.
                                sp.setText(if (shareDescription != "null") JSONArray("[$shareDescription]").optString(0) else "")
                                sp.setImageUrl(if (shareImageUrl != "null") shareImageUrl.replace("\"", "") else "https://cdn.example/app/share/ic_launcher_APP.png")
                                ShareSDK.getPlatform(QQ.NAME).share(sp)
                                agentWeb.jsEntraceAccess.quickCallJs("sdfShareSuccess")

                            }
                            WebViewShapeDialog.ShareType.SHARE_OPEN_CHROME -> {
                                var atv = Intent(Intent.ACTION_VIEW);
                                atv.data = Uri.parse(agentWeb.webCreator.get().url);
                                startActivity(atv);
                            }
                        }
                    }
                    .show()
        }
    }

    /**
     * An inner class, so its methods can call the activity's runOnUiThread and startActivity.
     */
    inner class JsInterface {
        /**
         * Bridge methods are invoked off the UI thread, so each one posts its navigation to the UI
         * thread.
         */
        @JavascriptInterface
        fun go2FixPlaceOrderUI() {
            runOnUiThread {
                startActivity<FixPlaceOrderActivity>()
            }
        }

        @JavascriptInterface
        fun go2FixTroubleSchemeUI(planId: Int, brandId: Int, modelId: Int, problemId: Int, modelName: String, brandName: String, problemName: String) {
            runOnUiThread {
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

        @JavascriptInterface
        fun go2LoginActivity() {
            runOnUiThread {
                ARouter.getInstance().build("/userCenterModule/login").withString("from", "needToken").navigation()
            }
        }

        @JavascriptInterface
        fun selectModel(categoryId: Int, brandId: Int) {
            runOnUiThread {
                ARouter.getInstance().build("/fixModule/fixBrandModelSelect").withInt("problemId", 0).withInt("categoryId", categoryId).withInt("brandId", brandId).withString("probleName", "更多服务").navigation()
            }
        }
    }

}
