/*
 * Renders each fault-category row from a BrandBean and shows its brandname. The row at
 * selectedPosition gets teal 16sp text on a white background, and every other row gets grey 14sp
 * text on a light grey background.
 */
package com.quavetor.customer.fix.ui.adapter

import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.BrandBean

/**
 *  @des    故障列表适配器
 */

class RepairProblemAdapter : BaseQuickAdapter<BrandBean, BaseViewHolder>(R.layout.item_repair_problem) {

    /**
     * Each holder's adapterPosition is compared with this value in convert, so a new value only
     * shows once the rows are bound again.
     */
    var selectedPosition: Int = 0

    override fun convert(helper: BaseViewHolder, item: BrandBean) {
        val name = helper.getView<TextView>(R.id.tvProblemName)
        name.text = item.brandname
        name.setTextColor(Color.parseColor(if (selectedPosition == helper.adapterPosition) "#FF19D3C5" else "#FF606266"))
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selectedPosition == helper.adapterPosition) 16f else 14f)
        helper.setBackgroundColor(R.id.mContentLy, Color.parseColor(if (selectedPosition == helper.adapterPosition) "#FFFFFFFF" else "#FFF5F7FA"))
    }
}
