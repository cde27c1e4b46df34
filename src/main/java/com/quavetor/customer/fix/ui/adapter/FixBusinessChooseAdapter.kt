/*
 * Lists operators by name as pill-shaped chips. A checked chip uses the filled blue background
 * with white text, and an unchecked one uses the stroked background with the common text colour.
 * Nothing here changes check; the caller sets the flags and refreshes the list.
 */
package com.quavetor.customer.fix.ui.adapter

import android.support.v4.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixBusinessBean

class FixBusinessChooseAdapter(datas: MutableList<FixBusinessBean>)
    : BaseQuickAdapter<FixBusinessBean, BaseViewHolder>(R.layout.item_fix_choose_business, datas) {
    override fun convert(helper: BaseViewHolder, item: FixBusinessBean) {
        helper.setText(R.id.tv_business, item.operatorsName)
                .setBackgroundRes(R.id.tv_business, if (item.check) R.drawable.shape_corner_hundred_blue_bg else R.drawable.shape_corner_hundred_blue_storke_white_bg)
                .setTextColor(R.id.tv_business, ContextCompat.getColor(mContext, if (item.check) android.R.color.white else R.color.common_text_color))
    }
}
