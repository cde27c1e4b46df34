/*
 * Wraps NestedScrollView to report, on every scroll change, whether the view sits at its very top;
 * setScrollToTopListener must be called before the first scroll, or the lateinit listener throws.
 */
package com.quavetor.customer.recycle.widget

import android.content.Context
import android.support.v4.widget.NestedScrollView
import android.util.AttributeSet

class CustomerSrcollView(context: Context, attr: AttributeSet?) : NestedScrollView(context, attr) {
    lateinit var mListener: (Boolean) -> Unit

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        mListener.invoke(scrollY == 0)
    }

    fun setScrollToTopListener(listener: (Boolean) -> Unit) {
        this.mListener = listener
    }
}
