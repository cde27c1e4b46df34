package com.quavetor.customer.fix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.WrapPlanCouponBean
import javax.inject.Inject

class ChooseCouponAdapter @Inject constructor() : BaseQuickAdapter<WrapPlanCouponBean, BaseViewHolder>(R.layout.item_choose_coupon, mutableListOf()) {

    override fun convert(helper: BaseViewHolder, item: WrapPlanCouponBean) {
        // Only the first entry of the description list is shown as the price. It goes through
        // Double so a value such as 5.0 prints as "5", and a non-numeric first entry throws.
        helper.setText(R.id.mPriceTv, item.coupon_description[0].toString().toDouble().toInt().toString())
                .setText(R.id.mLimitPriceTv, item.short_limit_description)
                .setText(R.id.mTitleTv, item.max_discount)
                .setText(R.id.mLimitTv, item.limit)
                .setText(R.id.mTimeTv, "有效期至${item.expiry_time}")
                .setText(R.id.mReceiveTv, if (item.fixcoupon_id > 0) "已领取" else "领取")
                .setBackgroundRes(R.id.mReceiveTv, if (item.fixcoupon_id > 0) R.drawable.shape_0096a3_15 else R.drawable.shape_19d3c5_15)
                .setVisible(R.id.mCoinTv, item.type == 1)
                .setVisible(R.id.mDiscountTv, item.type == 2)
                .addOnClickListener(R.id.mReceiveTv)
    }
}
