/*
 * Makes a ViewPager take the height of its content. onMeasure measures each child at the pager's
 * width with no height limit, keeps the tallest, and passes that height to the pager as an exact
 * value. With children 200 and 320 px tall the pager becomes 320 px; with no children it becomes
 * 0.
 */
package com.quavetor.customer.fix.widget

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.View

/**
 * 维修页面 发现其他问题 viewPager
 * 使其包裹子view 动态改变ViewPager的高度
 */
class FixOtherProblemViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            childView.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val h = childView.measuredHeight
            if (h > maxHeight)
                maxHeight = h
        }
        val heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
