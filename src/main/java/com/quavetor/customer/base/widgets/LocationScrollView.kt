/*
 * Reports the vertical scroll offset of a ScrollView to one optional callback on each scroll
 * change.
 */
package com.quavetor.customer.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * Description: 获取ScrollView滑动的距离
 *
 */
class LocationScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {

    /**
     * When this is null, no callback runs; setListener or a direct assignment replaces any earlier
     * callback.
     */
    var mListener: ((scrollY: Int) -> Unit)? = null

    override fun onScrollChanged(newX: Int, newY: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(newX, newY, oldX, oldY)
        mListener?.invoke(newY)
    }

    fun setListener(listener: ((scrollY: Int) -> Unit)) {
        this.mListener = listener
    }
}
