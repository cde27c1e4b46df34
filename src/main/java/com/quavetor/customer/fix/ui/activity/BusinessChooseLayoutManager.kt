/*
 * Grid layout manager that passes context and span count to GridLayoutManager but reports it can
 * never scroll vertically, so its RecyclerView stays still.
 */
package com.quavetor.customer.fix.ui.activity

import android.content.Context
import android.support.v7.widget.GridLayoutManager

/**
 * 不能垂直滚动的业务选择网格布局管理器
 */

class BusinessChooseLayoutManager(context: Context, spanCount: Int, activity: FixTroubleInfoActivity) :
        GridLayoutManager(context, spanCount) {


    override fun canScrollVertically() = false


}
