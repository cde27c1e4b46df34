/*
 * Supplies rows from the equity item layout for a list of plain strings.
 */
package com.quavetor.customer.usercenter.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R

/**
 *
 *    成长值提升
 */
class GrowthValueUpAdapter :BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_vip_equity){
    override fun convert(helper: BaseViewHolder, item: String) {

    }

}
