/*
 * Shows each RecycleMachineSourceBean as a selectable label whose look comes only from isCheck.
 * The style is recomputed only when the row is bound again.
 */
package com.quavetor.customer.recycle.ui.adapter

import android.support.v4.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecycleMachineSourceBean

class RecycleMachineSourceAdapter(list: MutableList<RecycleMachineSourceBean>?) :
        BaseQuickAdapter<RecycleMachineSourceBean, BaseViewHolder>(R.layout.item_recycle_machine_source, list) {

    override fun convert(helper: BaseViewHolder, item: RecycleMachineSourceBean) {
        helper.apply {
            // Checked labels get a filled blue background with white text, and unchecked ones a
            // blue-outlined white background with the common text colour. Both are set on every
            // bind, so a recycled view never keeps another row's style.
            setText(R.id.mLabelTv, item.text)
                .setBackgroundRes(R.id.mLabelTv, if (item.isCheck) R.drawable.shape_coner_four_blue_bg else R.drawable.shape_coner_four_stroke_blue_white_bg)
                .setTextColor(R.id.mLabelTv, ContextCompat.getColor(mContext, if (item.isCheck) R.color.common_white_color else R.color.common_text_color))
        }
    }
}
