/*
 * Binds user coupons into item_my_redbag rows, choosing a money or a discount layout by coupon
 * type and then colouring the row as expired or active. Expiry is checked on every bind against
 * the current clock, so a coupon bound again after its expiry time shows as expired. Each bind
 * sets visibility and colours for both states because row views are recycled.
 */
package com.quavetor.customer.usercenter.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.base.utils.DateUtil
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserCouponBean

class UserCounponAdapter : BaseQuickAdapter<UserCouponBean, BaseViewHolder>(R.layout.item_my_redbag) {
    override fun convert(helper: BaseViewHolder, model: UserCouponBean) {
        // Type 1 shows only the money block and type 2 only the discount block; any other type
        // hides both. The head spacer appears only above the first row, at adapterPosition 0.
        helper.setVisible(R.id.mRedBagMoneyLL, model.type == 1)
                .setVisible(R.id.mRedBagDiscountLL, model.type == 2)
                .setVisible(R.id.mHeadSpace, helper.adapterPosition == 0)
                .setText(R.id.mTimeLimitTv, model.expiryTime + mContext.getString(R.string.time_limit))
                .setText(R.id.maxDiscountTv, model.maxDiscount)
                .setText(R.id.mRedBagTypeTv, model.limit)
        // The first description element fills the value view for the type, so any type other than
        // 1, such as 3, writes into the discount view even though it is hidden.
        if (model.type == 1) helper.setText(R.id.mMoneyTv, model.description[0])
        else helper.setText(R.id.mDiscountTv, model.description[0])
        // The row counts as expired when the value DateUtil.getLongYYMMDD returns for expiryTime
        // is below the current epoch milliseconds.
        if (DateUtil.getLongYYMMDD(model.expiryTime) < System.currentTimeMillis()) { //过期
            val context = mContext
            helper.setVisible(R.id.iv_dated, true)
                    .setTextColor(R.id.maxDiscountTv, context.resources.getColor(R.color.dated_redbag))
                    .setTextColor(R.id.mRedBagTypeTv,context.resources.getColor(R.color.dated_redbag))
                    .setTextColor(R.id.tv_discount, context.resources.getColor(R.color.dated_redbag))
                    .setTextColor(R.id.mDiscountTv,context.resources.getColor(R.color.dated_redbag))
                    .setTextColor(R.id.mMoneyTv, context.resources.getColor(R.color.dated_redbag))
                    .setTextColor(R.id.tv_money_tip, context.resources.getColor(R.color.dated_redbag))
                    .setTextColor(R.id.mTimeLimitTv, context.resources.getColor(R.color.dated_redbag))
        } else {
            // This branch sets every colour the expired branch changes, so a recycled row that
            // last showed an expired coupon does not keep its dated colours.
            val context = mContext
            helper.setVisible(R.id.iv_dated, false)
                    .setTextColor(R.id.maxDiscountTv, context.resources.getColor(R.color.common_text_color))
                    .setTextColor(R.id.mRedBagTypeTv,context.resources.getColor(R.color.common_text_color))
                    .setTextColor(R.id.tv_discount, context.resources.getColor(R.color.colorPrimary))
                    .setTextColor(R.id.mDiscountTv,context.resources.getColor(R.color.colorPrimary))
                    .setTextColor(R.id.mMoneyTv, context.resources.getColor(R.color.colorPrimary))
                    .setTextColor(R.id.tv_money_tip, context.resources.getColor(R.color.colorPrimary))
                    .setTextColor(R.id.mTimeLimitTv, context.resources.getColor(R.color.common_tip_color))
        }

    }
}
