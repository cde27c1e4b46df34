/*
 * Shows a vertical list of HotTabletBean items with a "more" link, and passes item and "more"
 * clicks to a ClickCallback whose item method is onItemClick3. Setup runs once in init, and
 * setData only hands a new list to the adapter. A callback must be set before any click, since it
 * is lateinit.
 */
package com.quavetor.customer.recycle.widget

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.HotTabletBean
import com.quavetor.customer.recycle.ui.adapter.HotTabletRecyclerAdapter
import kotlinx.android.synthetic.main.view_hot_tablet_recycler.view.*

class HotTabletRecyclerView(private val mContext: Context, attr: AttributeSet?) : RelativeLayout(mContext, attr) {
    private lateinit var mAdapter: HotTabletRecyclerAdapter
    private lateinit var callback: ClickCallback
    interface ClickCallback {
        fun onItemClick3(bean:HotTabletBean)
        fun onMoreClick()
    }
    init {
        View.inflate(mContext,R.layout.view_hot_tablet_recycler,this)

        setUpViews()
    }

    fun setClickListener(callback:ClickCallback) {
        this.callback = callback
    }

    fun setData(data:List<HotTabletBean>) {
        mAdapter.setNewData(data)
    }

    private fun setUpViews() {
        mAdapter = HotTabletRecyclerAdapter()
        mRecyclerView.adapter = mAdapter
        // A LinearLayoutManager given only a context lays items out vertically.
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView.isNestedScrollingEnabled = false
        mAdapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            callback.onItemClick3(baseQuickAdapter.getItem(i) as HotTabletBean)
        }
        // Fixed size lets the RecyclerView skip re-measuring itself when only the adapter's
        // contents change.
        mRecyclerView.setHasFixedSize(true)
        mMoreModelTv.setOnClickListener {
            callback.onMoreClick()
        }
    }
}
