/*
 * Shows a check report in which each RecycleCheckInfoBean row compares the customer's answer with
 * the technician's. Matching rows get normal text and a checkmark, and differing rows get red text
 * and a close icon.
 */
package com.quavetor.customer.recycle.ui.adapter

import android.support.v4.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecycleCheckInfoBean

class RecycleCheckReportAdapter(list: MutableList<RecycleCheckInfoBean>?) :
        BaseQuickAdapter<RecycleCheckInfoBean, BaseViewHolder>(R.layout.item_recycle_equipment_info, list) {

    override fun convert(helper: BaseViewHolder, item: RecycleCheckInfoBean) {
        // This single comparison decides both the content colour and the result icon.
        val equal = item.customerCheck == item.techniciancheck
        helper.apply {
            // The divider is hidden only when indexOf puts the item at the last position of mData.
            setText(R.id.mTitleTv, item.title)
                    .setText(R.id.mContentTv, item.name)
                    .setTextColor(R.id.mContentTv, ContextCompat.getColor(mContext, if (equal) R.color.common_text_color else R.color.common_red_color))
                    .setVisible(R.id.mBottomLine, mData.indexOf(item) != mData.size - 1)
                    .setVisible(R.id.mCheckResultIv, true)
                    .setImageResource(R.id.mCheckResultIv, if (equal) R.drawable.icon_checkmark else R.drawable.icon_close)

        }
    }
}
