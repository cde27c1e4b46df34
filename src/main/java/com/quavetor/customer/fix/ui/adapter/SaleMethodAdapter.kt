/*
 * Shows one after-sale plan item per row. The parent's title appears as the fix method, and the
 * item's own title is placed into the sale_project string.
 */
package com.quavetor.customer.fix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.SaleWarrantyItemInfoBean

/**
 *  @des    售后方案适配器
 */

class SaleMethodAdapter(list: List<SaleWarrantyItemInfoBean>?) : BaseQuickAdapter<SaleWarrantyItemInfoBean, BaseViewHolder>(
        R.layout.item_sale_apply_method, list) {

    override fun convert(helper: BaseViewHolder, item: SaleWarrantyItemInfoBean) {
        helper.setText(R.id.mFixMethodTv, item.parent.title)
        // The title gets a leading space and fills the format argument of sale_project.
        helper.setText(R.id.mProjectTv, String.format(mContext.getString(R.string.sale_project), " " + item.title))
    }
}
