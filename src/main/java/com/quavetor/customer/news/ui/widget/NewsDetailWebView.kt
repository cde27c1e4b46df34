/*
 * Extends WebView so that each scroll change reports its new top offset to one optional callback.
 * setScrollListener and mScrollListener both write the same field, so the last one set wins.
 */
package com.quavetor.customer.news.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class NewsDetailWebView(context: Context?, attrs: AttributeSet? = null): WebView(context, attrs) {
    private var scrollListener: ((scrollY: Int) -> Unit)? = null

    fun setScrollListener(listener: (scrollY: Int) -> Unit){
        this.scrollListener = listener
    }

    var mScrollListener: ((scrollY: Int) -> Unit)?
        get() = scrollListener
        set(listener) {
            scrollListener = listener
        }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollListener?.invoke(t)
    }

}
