/*
 * Binds brand categories into a list. The row at selectedPosition gets the highlight text color
 * and a visible divider, and every other row gets the plain color and no divider.
 */
package com.quavetor.customer.fix.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.BrandTypeBean
import javax.inject.Inject

class BrandTypeAdapter @Inject constructor() : BaseQuickAdapter<BrandTypeBean, BaseViewHolder>(R.layout.item_brand_type, mutableListOf()) {

    /**
     * Starts at 0, so the first row is highlighted. Assigning this field rebinds no rows by
     * itself.
     */
    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: BrandTypeBean) {
        helper.setText(R.id.mTypeTv, item.category_name)
                .setTextColor(R.id.mTypeTv, Color.parseColor(if (helper.adapterPosition == selectedPosition) "#FF19D3C5" else "#FFC0C4CC"))
                .setVisible(R.id.mDivier, helper.adapterPosition == selectedPosition)
    }

}
