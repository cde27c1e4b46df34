/*
 * Shows each visit date as its sub-date followed by the weekday in parentheses. The date uses the
 * primary color when its check flag is set and the common text color otherwise.
 */
package com.quavetor.customer.fix.ui.adapter

import android.support.v4.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.base.R
import com.quavetor.customer.base.data.bean.DateBean

/**
 * The layout and color ids come from the base module's R class, not from this module.
 */
class ChooseDoorDateAdapter : BaseQuickAdapter<DateBean, BaseViewHolder>(R.layout.item_choose_door_date) {

    override fun convert(helper: BaseViewHolder, item: DateBean) {
        helper.setTextColor(R.id.mDoorServiceDateTv, if (item.check)
            ContextCompat.getColor(mContext, R.color.colorPrimary)
        else ContextCompat.getColor(mContext, R.color.common_text_color))
                .setText(R.id.mDoorServiceDateTv, "${item.subDate}(${item.weekStr})")
    }
}
