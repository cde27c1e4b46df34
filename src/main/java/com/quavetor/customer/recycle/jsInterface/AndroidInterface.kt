/*
 * Lets script in a WebView page open native recycle screens: the script calls go2WebURL with an
 * action name and a url, and the matching activity starts with that url as its "url" extra.
 */
package com.quavetor.customer.recycle.jsInterface

import android.content.Context
import android.webkit.JavascriptInterface
import com.quavetor.customer.recycle.ui.activity.RecycleCheckPhoneInfoActivity
import com.quavetor.customer.recycle.ui.activity.RecycleMoreModelActivity
import com.quavetor.customer.recycle.ui.activity.SreachModelActivity
import org.jetbrains.anko.runOnUiThread
import org.jetbrains.anko.startActivity

open class AndroidInterface {

    val context: Context

    /**
     * h5跳转指定页面 根据action
     *
     * @param action 需要跳转的页面标识
     * @param url    url
     */

    @JavascriptInterface
    fun go2WebURL(action: String, url: String) {
        // Only "clickItem", "viewMore" and "search" are handled; any other action is ignored
        // without error.
        when (action) {
            "clickItem" -> {
                // Bridge calls arrive on a WebView background thread, so the activity start is
                // posted to the main thread.
                context.runOnUiThread {
                    context.startActivity<RecycleCheckPhoneInfoActivity>("url" to url)
                }
            }
            "viewMore" -> {
                context.runOnUiThread {
                    context.startActivity<RecycleMoreModelActivity>("url" to url)
                }
            }
            "search" -> {
                context.runOnUiThread {
                    context.startActivity<SreachModelActivity>("url" to url)
                }
            }
        }
    }

    constructor(context: Context) {
        this.context = context
    }

    companion object

}
