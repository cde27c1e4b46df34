/*
 * Renders each RecycleRefuseReasonBean as a rounded, selectable reason chip styled by its isCheck
 * flag.
 */
package com.quavetor.customer.recycle.ui.adapter

import android.support.v4.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecycleRefuseReasonBean

class RecycleRefuseReasonAdapter(list: MutableList<RecycleRefuseReasonBean>?) :
        BaseQuickAdapter<RecycleRefuseReasonBean, BaseViewHolder>(R.layout.item_recycle_refuse_reason, list) {

    override fun convert(helper: BaseViewHolder, item: RecycleRefuseReasonBean) {
        helper.apply {
            // Checked reasons get a filled blue pill with white text, and the others a
            // blue-stroked white pill with the common text colour. Setting both on every bind
            // keeps recycled views from showing a stale selection.
            setText(R.id.mRefuseReasonTv, item.reason)
                    .setBackgroundRes(R.id.mRefuseReasonTv, if (item.isCheck) R.drawable.shape_corner_hundred_blue_bg else R.drawable.shape_corner_hundred_blue_storke_white_bg)
                    .setTextColor(R.id.mRefuseReasonTv, ContextCompat.getColor(mContext, if (item.isCheck) R.color.common_white_color else R.color.common_text_color))
        }
    }
}
