/*
 * A vertical LinearLayoutManager that reports no vertical scrolling, so its RecyclerView cannot be
 * scrolled vertically.
 */
package com.quavetor.customer.fix.ui.activity

import android.content.Context
import android.support.v7.widget.LinearLayoutManager

/**
 * 自定义RecyclerView不能滚动
 */
class FixMethodChooseLayoutManager(context: Context?, activity: FixTroubleInfoActivity) :
        LinearLayoutManager(context) {


    override fun canScrollVertically() = false
}
