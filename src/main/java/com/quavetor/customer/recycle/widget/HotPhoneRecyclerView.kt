/*
 * Shows a titled, horizontally scrolling row of HotTabletBean items plus a "more" link, and
 * forwards both kinds of click to a ClickCallback. The list and listeners are wired once during
 * init, and setData only swaps the adapter's data. setClickListener must run before any click
 * because the callback is lateinit.
 */
package com.quavetor.customer.recycle.widget

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.HotTabletBean
import com.quavetor.customer.recycle.ui.adapter.HotPhoneRecyclerAdapter
import kotlinx.android.synthetic.main.view_hot_phone_recycler.view.*

class HotPhoneRecyclerView(private val mContext: Context, attr: AttributeSet?) : RelativeLayout(mContext, attr) {
    private lateinit var mAdapter: HotPhoneRecyclerAdapter
    private lateinit var callback: ClickCallback

    init {
        View.inflate(mContext, R.layout.view_hot_phone_recycler,this)
        setUpViews()
    }

    interface ClickCallback {
        fun onItemClick2(bean:HotTabletBean)
        fun onMoreClick()
    }

    fun setClickListener(callback:ClickCallback) {
        this.callback = callback
    }

    fun setData(data:List<HotTabletBean>) {
        mAdapter.setNewData(data)
    }

    private fun setUpViews() {
        mAdapter = HotPhoneRecyclerAdapter()
        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        // Turning off nested scrolling keeps this list from passing scroll events to an enclosing
        // scrolling parent.
        mRecyclerView.isNestedScrollingEnabled = false
        // The clicked item is read back from the adapter by position and cast to HotTabletBean.
        mAdapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            callback.onItemClick2(baseQuickAdapter.getItem(i) as HotTabletBean)
        }
        mMoreModelTv.setOnClickListener {
            callback.onMoreClick()
        }
    }
}
