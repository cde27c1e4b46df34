/*
 * Shows each brand name as a tab-like row. The check flag picks both the text colour (blue when
 * checked, the tip colour otherwise) and whether the bottom underline shows. The adapter starts
 * with an empty list and is built by injection, so its data is supplied later through the base
 * adapter.
 */
package com.quavetor.customer.fix.ui.adapter

import android.support.v4.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixBrandBean
import javax.inject.Inject

class FixBrandAdapter @Inject constructor() : BaseQuickAdapter<FixBrandBean, BaseViewHolder>(R.layout.item_fix_type, arrayListOf()) {
    override fun convert(helper: BaseViewHolder, item: FixBrandBean) {
        helper.setText(R.id.tv_type_name, item.brandName)
                .setTextColor(R.id.tv_type_name, ContextCompat.getColor(mContext, if (item.check) R.color.common_blue_color else R.color.common_tip_color))
                .setVisible(R.id.bottom_line, item.check)
    }
}
