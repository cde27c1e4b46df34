/*
 * Shows a message page in a web view and adds a share action at the end of the title bar. The
 * title comes from the "webview_title_text" extra and the address from the "url" extra. Tapping
 * the share text opens a dialog that sends the page to WeChat friends or Moments, opens it in an
 * external browser, or copies the link. The shared title is read from the web view at the moment
 * of sharing.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quavetor.customer.base.ui.activity.BaseWebViewActivity
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.base.widgets.WebViewShapeDialog
import com.quavetor.customer.base.widgets.WebViewShapeDialog.ShareType
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

class MessageDetailActivity : BaseWebViewActivity() {

    override fun getPageTitle(): String {
       // If the extra is absent, the title is an empty string.
       return if (intent.hasExtra("webview_title_text"))
           intent.getStringExtra("webview_title_text")
       else ""
    }

    override fun initData() {
        // Read once here; every share option below uses this captured value.
        val url = intent.getStringExtra("url")
        setTitleEndText(getString(R.string.share))
        setListener {
            // Each tap builds and shows a new dialog, and its listener handles the chosen share
            // type.
            WebViewShapeDialog(this).builder().setOnShareListener {
                    when (it) {
                        ShareType.SHARE_WECHAT -> {
                            //分享微信好友
                            val sp = Platform.ShareParams()
                            sp.shareType = Platform.SHARE_WEBPAGE  //非常重要：一定要设置分享属性
                            sp.url = url
                            // The title is read when the share runs, so it is the title of the
                            // page loaded at that moment.
                            val webView = agentWeb.webCreator.get()
                            sp.title = webView.title
                            val wechat = ShareSDK.getPlatform(Wechat.NAME) //微信好友
                            wechat.share(sp)
                        }
                        ShareType.SHARE_FRIEMNT_POINT -> {
                            //分享微信朋友圈
                            val spcircle = Platform.ShareParams()
                            spcircle.shareType = Platform.SHARE_WEBPAGE  //非常重要：一定要设置分享属性
                            spcircle.url = url  //设置连接
                            val webView = agentWeb.webCreator.get()
                            spcircle.title = webView.title
                            val wechatMonments = ShareSDK.getPlatform(WechatMoments.NAME) //微信朋友圈
                            wechatMonments.share(spcircle)

                        }
                        ShareType.SHARE_OPEN_CHROME -> {
                            //用户浏览器打开
                            val uri = Uri.parse(url)    //打开系统浏览器查看网页
                            // ACTION_VIEW with the parsed address lets the system pick the app
                            // that opens it.
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        }
                        ShareType.SHARE_COPY_LINK -> {
                            //复制链接
                            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // Puts the address on the clipboard as plain text and then confirms
                            // with a toast.
                            clipboardManager.text = url
                            ToastUtil.toast(this, getString(R.string.copy_success))
                        }
                        else -> {
                        }

                    }

            }.show()

        }

    }

}
