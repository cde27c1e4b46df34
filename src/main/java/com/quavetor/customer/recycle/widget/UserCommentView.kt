/*
 * Shows user comments as an auto-advancing banner in which every page is a vertical list of
 * RecycleUserCommentBean. The banner is looked up and set up once in init. setData then hands over
 * the pages, turning each inner list into one page, and starts autoplay.
 */
package com.quavetor.customer.recycle.widget

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecycleUserCommentBean
import com.quavetor.customer.recycle.ui.adapter.RecyclerUserCommentAdapter
import com.zhouwei.mzbanner.MZBannerView
import com.zhouwei.mzbanner.holder.MZViewHolder

class UserCommentView(mContext: Context, attr: AttributeSet?) : RelativeLayout(mContext, attr) {
    /**
     * Stays null if the layout has no view with id banner, and every call on it is null-safe, so
     * setData then does nothing.
     */
    private var banner: MZBannerView<List<RecycleUserCommentBean>>? = null

    init {
        View.inflate(mContext, R.layout.layout_user_comment, this)
        initBanner()
    }

    private fun initBanner() {
        banner = findViewById(R.id.banner)
        banner?.setIndicatorVisible(false)
        banner?.setDelayedTime(5000)
    }

    fun setData(data: List<List<RecycleUserCommentBean>>) {
        banner?.setPages(data) { BannerViewHolder() }
        banner?.start()
    }

    /**
     * Each holder builds its own RecyclerView and adapter in createView and reuses that adapter in
     * onBind, so createView must run first.
     */
    class BannerViewHolder : MZViewHolder<List<RecycleUserCommentBean>>{
        private var adapter: RecyclerUserCommentAdapter? = null
        override fun createView(context: Context?): View {
            val recyclerView = RecyclerView(BaseApplication.instance)
            adapter = RecyclerUserCommentAdapter()
            recyclerView.layoutManager = LinearLayoutManager(BaseApplication.instance, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
            recyclerView.isNestedScrollingEnabled = false
            return recyclerView
        }

        override fun onBind(context: Context?, position: Int, item: List<RecycleUserCommentBean>?) {
            adapter?.setNewData(item)
        }
    }
}
