/*
 * Lists account money records, one row each, showing type text, operation time, description and
 * amount.
 */
package com.quavetor.customer.usercenter.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserAccountRecordBean

class CapitalDetailAdapter(list: List<UserAccountRecordBean>?) :
    BaseQuickAdapter<UserAccountRecordBean, BaseViewHolder>(R.layout.item_capital_detail, list) {
    override fun convert(helper: BaseViewHolder, item: UserAccountRecordBean) {
        helper.setText(R.id.mFundTypeTv, item.typeText)
            .setText(R.id.mTimeTv, item.operationTime)
            .setText(R.id.mDesTv, item.description)
            .setText(R.id.mMoneyTv, mContext.getString(R.string.money_sign) + item.money)
    }
}
