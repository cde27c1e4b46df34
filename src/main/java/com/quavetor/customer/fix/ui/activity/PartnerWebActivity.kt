/*
 * Hosts a partner web page and adds a share action to its title bar. Each tap re-reads a
 * description and an image URL from the page's meta tags through evaluateJavascript into two
 * fields. It then opens a share dialog: one choice shares to WeChat Moments, one to QQ and one to
 * WeChat through ShareSDK webpage params, and another opens the launch URL in an external browser.
 * The fields are written by asynchronous callbacks, so a share picked before they return uses the
 * earlier values.
 */
package com.quavetor.customer.fix.ui.activity

import android.content.Intent
import android.net.Uri
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.quavetor.customer.base.ui.activity.BaseWebViewActivity
import com.quavetor.customer.base.widgets.WebViewShapeDialog
import org.json.JSONArray

/**
 * 合作页面
 */
class PartnerWebActivity : BaseWebViewActivity() {

    /**
     * Hold the raw JSON-encoded results of evaluateJavascript: a string arrives in quotes, and a
     * lookup that finds nothing arrives as the text null. Both start empty until the first fetch
     * returns.
     */
    private var shareText = ""
    private var shareImageUrl = ""

    override fun initData() {
        // Used only by the external-browser choice; the share choices take the URL the web view
        // currently shows.
        val url = intent.getStringExtra("url")
        setTitleEndText("分享")
        setListener {
            // Re-read on every tap so the share data follows the page the user has navigated to.
            fetchShareInfo()
            WebViewShapeDialog(this)
                    .builder()
                    .setOnShareListener {
                        /*添加默认分享imageurl*/
                        val shareDefaultImage = "https://source1.repairshop.example/app/share/ic_launcher_APP.png"
                        when (it) {
                            WebViewShapeDialog.ShareType.SHARE_FRIEMNT_POINT -> {
                                val friendshipPlatform: Platform.ShareParams =
                                        Platform.ShareParams().apply {
                                            setShareType(Platform.SHARE_WEBPAGE)
                                            setUrl(agentWeb.webCreator.get().url)
                                            title = agentWeb.webCreator.get().title
                                            imageUrl = if (shareImageUrl == "null") {
                                                shareDefaultImage
                                            } else {
                                                shareImageUrl?.replace("\"", "")
                                            }
                                        }
                                ShareSDK.getPlatform(WechatMoments.NAME).share(friendshipPlatform)
                                // Calls the page function as soon as share() returns, without
                                // waiting for the platform's result.
                                agentWeb.jsEntraceAccess.quickCallJs("sdfShareSuccess")
                            }
                            // The copy-link choice shares to QQ, which takes the page link as
                            // titleUrl and also carries the description text.
                            WebViewShapeDialog.ShareType.SHARE_COPY_LINK -> {
                                val qqPlatform: Platform.ShareParams =
                                        Platform.ShareParams().apply {
                                            setShareType(Platform.SHARE_WEBPAGE)
                                            titleUrl = agentWeb.webCreator.get().url
                                            title = (agentWeb.webCreator.get().title)
                                            // Wrapping the JSON string in brackets lets JSONArray
                                            // decode its escapes, so a quoted a\nb becomes a,
                                            // newline, b. An empty shareText gives [], and
                                            // optString(0) returns an empty string.
                                            text = if (shareText != "null") JSONArray("[$shareText]").optString(0) else ""
                                            imageUrl = if (shareImageUrl == "null") {
                                                shareDefaultImage
                                            } else {
                                                shareImageUrl?.replace("\"", "")
                                            }
                                        }
                                ShareSDK.getPlatform(QQ.NAME).share(qqPlatform)
                                agentWeb.jsEntraceAccess.quickCallJs("sdfShareSuccess")
                            }
                            WebViewShapeDialog.ShareType.SHARE_WECHAT -> {
                                val wechatPlatform: Platform.ShareParams =
                                        Platform.ShareParams().apply {
                                            setShareType(Platform.SHARE_WEBPAGE)
                                            setUrl(agentWeb.webCreator.get().url)
                                            title = agentWeb.webCreator.get().title
                                            imageUrl = if (shareImageUrl == "null") {
                                                shareDefaultImage
                                            } else {
                                                shareImageUrl?.replace("\"", "")
                                            }
                                        }
                                ShareSDK.getPlatform(Wechat.NAME).share(wechatPlatform)
                                agentWeb.jsEntraceAccess.quickCallJs("sdfShareSuccess")
                            }
                            WebViewShapeDialog.ShareType.SHARE_OPEN_CHROME -> {
                                // Opens the launch URL, not the current page, in whichever app
                                // handles ACTION_VIEW.
                                val uri = Uri.parse(url)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)
                            }
                        }
                    }
                    .show()
        }
    }

    /**
     * 读取页面中的分享描述和分享图片
     */
    private fun fetchShareInfo() {
        // Each query reads the content attribute of the first element with the given name. The
        // callback gets the result after the script runs, not before this method returns.
        agentWeb.webCreator.get()
                .evaluateJavascript("document.getElementsByName(\"Description\")[0].content") { value -> shareText = value }
        agentWeb.webCreator.get()
                .evaluateJavascript("document.getElementsByName(\"sdfShareWechatImg111\")[0].content") { value ->
                    shareImageUrl = value
                }
    }

    /**
     * Uses the title from the launch intent, or an empty title when none was given.
     */
    override fun getPageTitle(): String {
        return if (intent.hasExtra("webview_title_text")) {
            intent.getStringExtra("webview_title_text")
        } else {
            ""
        }
    }
}
