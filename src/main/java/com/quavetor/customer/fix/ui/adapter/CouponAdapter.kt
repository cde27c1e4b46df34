/*
 * Shows each coupon as a single line of its short limit description. Unlike ChooseCouponAdapter,
 * it binds no price, expiry or receive state and has no click targets.
 */
package com.quavetor.customer.fix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.WrapPlanCouponBean
import javax.inject.Inject

class CouponAdapter @Inject constructor() : BaseQuickAdapter<WrapPlanCouponBean, BaseViewHolder>(R.layout.item_coupon) {
    override fun convert(helper: BaseViewHolder, item: WrapPlanCouponBean) {
        helper.setText(R.id.mCouponTv, item.short_limit_description)
    }
}
