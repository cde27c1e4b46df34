/*
 * A GridLayoutManager built from context and span count whose canScrollVertically returns false,
 * so the other-problem grid's RecyclerView never scrolls vertically.
 */
package com.quavetor.customer.fix.ui.activity

import android.content.Context
import android.support.v7.widget.GridLayoutManager

import com.quavetor.customer.fix.ui.adapter.FixOtherProblemAdapter

/**
 * 不能垂直滚动的其他问题网格布局管理器
 */
class OtherProblemLayoutManager(context: Context, spanCount: Int,
                                activity: FixTroubleInfoActivity, adapter: FixOtherProblemAdapter) :
        GridLayoutManager(context, spanCount) {


    override fun canScrollVertically() = false
}
