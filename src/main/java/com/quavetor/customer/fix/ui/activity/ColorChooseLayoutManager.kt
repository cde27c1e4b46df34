/*
 * A GridLayoutManager with vertical scrolling switched off: canScrollVertically always returns
 * false for the colour grid.
 */
package com.quavetor.customer.fix.ui.activity

import android.content.Context
import android.support.v7.widget.GridLayoutManager

/**
 * 颜色选择布局管理器
 */
class ColorChooseLayoutManager(context: Context, spanCount: Int, activity: FixTroubleInfoActivity) :
        GridLayoutManager(context, spanCount) {

    override fun canScrollVertically() = false
}
