/*
 * Shows one new-user red packet per row. The price text is the symbol followed directly by the
 * discount, so "$" and "10" give "$10". The limitation and description fill the other two texts.
 */
package com.quavetor.customer.fix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.NewUserRedPackItemBean

class NewUserRegBagAdapter : BaseQuickAdapter<NewUserRedPackItemBean, BaseViewHolder>(R.layout.item_new_red_bag) {

    override fun convert(helper: BaseViewHolder, item: NewUserRedPackItemBean) {
        helper.setText(R.id.mPriceTv, item.symbol + item.discount)
                .setText(R.id.mTipTv, item.limitation)
                .setText(R.id.mAreaTv,item.redPackDescription)
    }
}
