/*
 * A web page screen with a share action in its title bar. The action opens a share dialog, and the
 * chosen option decides what happens to the page currently loaded. WeChat and Moments receive a
 * web-page share built from the web view's live URL and title. Copy link puts that URL on the
 * clipboard. The last option hands the URL to another app through ACTION_VIEW.
 */
package com.quavetor.customer.fix.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.quavetor.customer.base.ui.activity.BaseWebViewActivity
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.base.widgets.WebViewShapeDialog
import org.json.JSONArray

class SecondFloorWebViewActivity : BaseWebViewActivity() {


    override fun getPageTitle(): String {
        // Falls back to an empty title when the caller did not put the extra.
        return if (intent.hasExtra("webview_title_text")) intent.getStringExtra("webview_title_text") else ""
    }


    override fun initData() {
        intent.getStringExtra("url")
        setTitleEndText("分享")
        setListener {
            WebViewShapeDialog(this)
                    .builder()
                    .setOnShareListener {
                        when (it) {
                            WebViewShapeDialog.ShareType.SHARE_WECHAT -> {
                                var sp = Platform.ShareParams()
                                sp.setShareType(Platform.SHARE_WEBPAGE)
                                sp.setUrl(agentWeb.webCreator.get().url)
                                sp.setTitle(agentWeb.webCreator.get().title)
                                // the description is filled in asynchronously from the page's hidden input,
                                // so the share is sent once it has arrived
                                agentWeb.webCreator.get().evaluateJavascript("document.querySelector('input[name=\"description\"]').getAttribute('value');") { value ->
                                    sp.setText(if (value != "null") JSONArray("[$value]").optString(0) else "")
                                    // The script result arrives as a JSON literal, so a page value
                                    // `say "hi"` arrives as `"say \"hi\""`. Parsing it as the only
                                    // element of an array gives back `say "hi"`. The literal
                                    // `null` that comes back when the element or attribute is
                                    // missing becomes empty text.
                                    ShareSDK.getPlatform(Wechat.NAME).share(sp)
                                }
                                // This call runs right after the script is queued, before its
                                // callback fires, so the page is told about the WeChat share
                                // before the share is sent.
                                agentWeb.jsEntraceAccess.quickCallJs("sdfShareSuccess")
                            }
                            WebViewShapeDialog.ShareType.SHARE_FRIEMNT_POINT -> {
                                var sp = Platform.ShareParams()
                                sp.setShareType(Platform.SHARE_WEBPAGE)
                                sp.setUrl(agentWeb.webCreator.get().url)
                                sp.setTitle(agentWeb.webCreator.get().title)
                                // Unlike the WeChat branch, the Moments share carries only the URL
                                // and title, with no description text.
                                ShareSDK.getPlatform(WechatMoments.NAME).share(sp)
                            }

                            WebViewShapeDialog.ShareType.SHARE_COPY_LINK -> {
                                var clip: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                clip.setText(agentWeb.webCreator.get().url)
                                // The toast is the only confirmation that the URL reached the
                                // clipboard.
                                ToastUtil.toast(this@SecondFloorWebViewActivity, "复制成功")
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


}
