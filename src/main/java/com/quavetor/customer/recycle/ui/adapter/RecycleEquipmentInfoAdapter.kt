/*
 * Lists RecycleCheckInfoBean entries as title and name rows in item_recycle_equipment_info, with a
 * divider between rows and the result icon made visible.
 */
package com.quavetor.customer.recycle.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecycleCheckInfoBean

class RecycleEquipmentInfoAdapter(list: MutableList<RecycleCheckInfoBean>?) :
        BaseQuickAdapter<RecycleCheckInfoBean, BaseViewHolder>(R.layout.item_recycle_equipment_info, list) {

    override fun convert(helper: BaseViewHolder, item: RecycleCheckInfoBean) {
        helper.apply {
            // indexOf returns the first equal position, so when the last item equals an earlier
            // one it is not treated as last.
            setText(R.id.mTitleTv, item.title)
                    .setText(R.id.mContentTv, item.name)
                    .setVisible(R.id.mBottomLine, mData.indexOf(item) != mData.size - 1)
                    .setVisible(R.id.mCheckResultIv, true)
        }
    }
}
