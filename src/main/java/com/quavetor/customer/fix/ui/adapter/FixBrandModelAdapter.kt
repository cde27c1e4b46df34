/*
 * Renders each series as a "-- name --" header above a nested two-column grid of that series'
 * models, which FixModelAdapter draws.
 */
package com.quavetor.customer.fix.ui.adapter

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixBrandModelBean
import javax.inject.Inject

class FixBrandModelAdapter @Inject constructor() : BaseQuickAdapter<FixBrandModelBean, BaseViewHolder>(R.layout.item_fix_brand_model, arrayListOf()) {
    override fun convert(helper: BaseViewHolder, item: FixBrandModelBean) {
        helper.setText(R.id.tv_brand_model, "-- ${item.seriesName} --")
                .setVisible(R.id.head_space, mData.indexOf(item) != 0)
                .setVisible(R.id.bottom_space, mData.indexOf(item) == mData.size - 1)
        // A new inner adapter and grid manager are made on every bind, replacing whatever the
        // recycled view held.
        val adapter = FixModelAdapter(item.modelList)
        helper.getView<RecyclerView>(R.id.recyclerView).apply {
            setHasFixedSize(true)
            layoutManager = object : GridLayoutManager(mContext, 2) {
                // Vertical scrolling is turned off, so the grid lays out at full height and the
                // outer list does the scrolling.
                override fun canScrollVertically() = false
            }
            this.adapter = adapter
        }
    }
}
