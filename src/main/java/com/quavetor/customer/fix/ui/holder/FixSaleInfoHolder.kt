/*
 * Shows the after-sales warranty entries in a non-scrolling RecyclerView backed by
 * FixSaleInfoAdapter.
 */
package com.quavetor.customer.fix.ui.holder

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixWarrantyInfoBean
import com.quavetor.customer.fix.ui.adapter.FixSaleInfoAdapter

/**
 * 售后状态
 */
class FixSaleInfoHolder(mContext: Context) : BaseHolder<List<FixWarrantyInfoBean>>(mContext) {


    /**
     * Only assigned in setData, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: FixSaleInfoAdapter

    override fun setData(data: List<FixWarrantyInfoBean>) {
        // A new adapter is made on every call, replacing the previous one and its data.
        mAdapter = FixSaleInfoAdapter(data)
        mContentView.findViewById<RecyclerView>(R.id.mRecyclerView).apply {
            setHasFixedSize(true)
            layoutManager = object : LinearLayoutManager(this@FixSaleInfoHolder.mContext) {
                // Disabling vertical scrolling lets the list lay out all its rows inside the
                // enclosing page instead of scrolling on its own.
                override fun canScrollVertically() = false
            }
            adapter = this@FixSaleInfoHolder.mAdapter
        }
    }

    override fun createView(): View {
        return View.inflate(mContext, R.layout.layout_fix_sale_info, null)
    }

}
