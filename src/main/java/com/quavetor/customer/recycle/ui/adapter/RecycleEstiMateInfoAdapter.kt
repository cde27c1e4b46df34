/*
 * Renders RecycleEstiMateInfoBean entries as title and name rows in item_recycle_equipment_info,
 * with a divider under every row except the last.
 */
package com.quavetor.customer.recycle.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecycleEstiMateInfoBean

class RecycleEstiMateInfoAdapter(data: MutableList<RecycleEstiMateInfoBean>) :
        BaseQuickAdapter<RecycleEstiMateInfoBean, BaseViewHolder>(R.layout.item_recycle_equipment_info, data) {

    override fun convert(helper: BaseViewHolder, item: RecycleEstiMateInfoBean) {
        helper.apply {
            // indexOf scans mData using equals and is compared with size - 1, so with three items
            // only index 2 hides mBottomLine.
            setText(R.id.mTitleTv, item.title)
                .setText(R.id.mContentTv, item.name)
                .setVisible(R.id.mBottomLine, mData.indexOf(item) != mData.size - 1)
        }
    }
}
