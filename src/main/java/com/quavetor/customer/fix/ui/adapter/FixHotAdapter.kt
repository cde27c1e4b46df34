/*
 * Binds each hot repair entry to an item_hot_fix row showing model, plan name and a price, and
 * shows the head spacer only on the first row.
 */
package com.quavetor.customer.fix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixMalfunctionInBean

class FixHotAdapter(datas: List<FixMalfunctionInBean>) :
    BaseQuickAdapter<FixMalfunctionInBean, BaseViewHolder>(R.layout.item_hot_fix, datas) {

    override fun convert(helper: BaseViewHolder, item: FixMalfunctionInBean) {
        // A planPrice of 0 shows the price_determined text instead of a number, while 120 shows
        // "120". head_space is visible only when mData.indexOf finds this item at position 0.
        helper.setText(R.id.tv_model, item.modelName)
            .setText(R.id.tv_malfunction, item.planName)
            .setText(R.id.tv_money, if (item.planPrice != 0) {
                item.planPrice.toString()
            } else {
                mContext.getString(R.string.price_determined)
            })
            .setVisible(R.id.head_space, mData.indexOf(item) == 0)
    }
}
