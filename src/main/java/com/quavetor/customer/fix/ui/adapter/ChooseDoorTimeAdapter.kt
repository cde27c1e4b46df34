/*
 * Renders each visit time slot with its period text. A checked slot gets the checked background
 * and the check icon, and an unchecked slot gets the plain background and the check text.
 */
package com.quavetor.customer.fix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.base.R
import com.quavetor.customer.base.data.bean.TimeItemBean

class ChooseDoorTimeAdapter : BaseQuickAdapter<TimeItemBean, BaseViewHolder>(R.layout.item_choose_door_time) {

    override fun convert(helper: BaseViewHolder, item: TimeItemBean) {
        // mCheckTv and mCheckIv are toggled in opposite ways, so exactly one of them is visible in
        // each row.
        helper.setBackgroundRes(R.id.mCheckFl, if (item.check) R.drawable.shape_fix_service_time_check else R.drawable.shape_fix_service_time_uncheck)
                .setText(R.id.tv_time, item.period)
                .setVisible(R.id.mCheckTv, !item.check)
                .setVisible(R.id.mCheckIv, item.check)
    }
}
