/*
 * Binds one coupon or red-bag row for a single status chosen when the adapter is built: unused,
 * used or expired. Each status branch runs the same steps. It picks the money or discount block
 * from the bean's type, fills the texts, then applies a colour scheme. Unused rows get active
 * colours. Used and expired rows get one greyed colour, the iv_dated marker and an outlined limit
 * tag, and differ only in the time line's text.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserRedBagCounponListInfoBean

/**
 * couponType is fixed for the adapter's life, so every row in one list takes the same branch;
 * showing several statuses needs one adapter per status.
 */
class UserRedBagCounponAdapter(private val couponType: String) : BaseQuickAdapter<UserRedBagCounponListInfoBean, BaseViewHolder>(R.layout.item_my_redbag_counpon) {

    override fun convert(holder: BaseViewHolder?, bean: UserRedBagCounponListInfoBean?) {
        // Only "unUse", "used" and "expiry" are handled; any other couponType binds nothing, so
        // rows keep whatever the layout or a recycled holder already shows.
        when (couponType) {
            "unUse" -> {
                // The holder and bean are asserted non-null. Types 1 and 3 show the money block
                // and type 2 the discount block, so any other type value shows neither. The limit
                // tag is shown only for a non-empty limit, and mHeadSpace only at adapter position
                // 0 to pad the top of the list.
                holder!!.setVisible(R.id.mRedBagMoneyLL, bean!!.type == 1 || bean.type == 3)
                        .setVisible(R.id.mRedBagDiscountLL, bean.type == 2)
                        .setVisible(R.id.mRedBagTypeTv, bean.limit.isNotEmpty())
                        .setVisible(R.id.mHeadSpace, holder.adapterPosition == 0)
                        .setText(R.id.mTimeLimitTv, bean.expiryTime + " " + mContext.getString(R.string.time_limit))
                        .setText(R.id.maxDiscountTv, bean.maxDiscount)
                        .setText(R.id.mRedBagTypeTv, bean.limit)
                // Precondition: couponDescription holds at least one entry, since element 0 is
                // read. For example, a type 2 bean with limit "" shows only the discount block,
                // puts couponDescription[0] in mDiscountTv and hides the tag.
                if (bean.type == 1 || bean.type == 3) {

                    holder.setText(R.id.mMoneyTv, bean.couponDescription[0])
                } else {
                    holder.setText(R.id.mDiscountTv, bean.couponDescription[0])
                }
                // Unused rows hide the iv_dated marker and use the normal title, limit, primary
                // and tip colours.
                holder.setVisible(R.id.iv_dated, false)
                        .setTextColor(R.id.maxDiscountTv, mContext.resources.getColor(R.color.common_title_text))
                        .setTextColor(R.id.mRedBagTypeTv, mContext.resources.getColor(R.color.red_bag_texe_limit_color))
                        .setTextColor(R.id.tv_discount, mContext.resources.getColor(R.color.colorPrimary))
                        .setTextColor(R.id.mDiscountTv, mContext.resources.getColor(R.color.colorPrimary))
                        .setTextColor(R.id.mMoneyTv, mContext.resources.getColor(R.color.colorPrimary))
                        .setTextColor(R.id.tv_money_tip, mContext.resources.getColor(R.color.colorPrimary))
                        .setTextColor(R.id.mTimeLimitTv, mContext.resources.getColor(R.color.common_tip_color))
            }
            "used" -> {
                // The layout choices match the unused branch, but the time line shows a fixed
                // label instead of the expiry time.
                holder!!.setVisible(R.id.mRedBagMoneyLL, bean!!.type == 1 || bean.type == 3)
                        .setVisible(R.id.mRedBagDiscountLL, bean.type == 2)
                        .setVisible(R.id.mRedBagTypeTv, bean.limit.isNotEmpty())
                        .setVisible(R.id.mHeadSpace, holder.adapterPosition == 0)
                        .setText(R.id.mTimeLimitTv, "已使用")
                        .setText(R.id.maxDiscountTv, bean.maxDiscount)
                        .setText(R.id.mRedBagTypeTv, bean.limit)
                if (bean.type == 1 || bean.type == 3) {
                    holder.setText(R.id.mMoneyTv, bean.couponDescription[0])
                } else {
                    holder.setText(R.id.mDiscountTv, bean.couponDescription[0])
                }
                // Used rows show iv_dated and paint every text view in the single
                // dated_redbag_color.
                holder.setVisible(R.id.iv_dated, true)
                        .setTextColor(R.id.maxDiscountTv, mContext.resources.getColor(R.color.dated_redbag_color))
                        .setTextColor(R.id.mRedBagTypeTv, mContext.resources.getColor(R.color.dated_redbag_color))
                        .setTextColor(R.id.tv_discount, mContext.resources.getColor(R.color.dated_redbag_color))
                        .setTextColor(R.id.mDiscountTv, mContext.resources.getColor(R.color.dated_redbag_color))
                        .setTextColor(R.id.mMoneyTv, mContext.resources.getColor(R.color.dated_redbag_color))
                        .setTextColor(R.id.tv_money_tip, mContext.resources.getColor(R.color.dated_redbag_color))
                        .setTextColor(R.id.mTimeLimitTv, mContext.resources.getColor(R.color.dated_redbag_color))
                // In this branch the limit tag also gets the outlined rectangle background.
                holder.getView<TextView>(R.id.mRedBagTypeTv).setBackgroundResource(R.drawable.shape_stroke_red_bag_limit_rectangle)
            }
            "expiry" -> {
                // Identical to the used branch apart from the fixed label written into
                // mTimeLimitTv.
                holder!!.setVisible(R.id.mRedBagMoneyLL, bean!!.type == 1 || bean.type == 3)
                        .setVisible(R.id.mRedBagDiscountLL, bean.type == 2)
                        .setVisible(R.id.mRedBagTypeTv, bean.limit.isNotEmpty())
                        .setVisible(R.id.mHeadSpace, holder.adapterPosition == 0)
                        .setText(R.id.mTimeLimitTv, "已过期")
                        .setText(R.id.maxDiscountTv, bean.maxDiscount)
                        .setText(R.id.mRedBagTypeTv, bean.limit)
                if (bean.type == 1 || bean.type == 3) {
                    holder.setText(R.id.mMoneyTv, bean.couponDescription[0])
                } else {
                    holder.setText(R.id.mDiscountTv, bean.couponDescription[0])
                }
                holder.setVisible(R.id.iv_dated, true)
                        .setTextColor(R.id.maxDiscountTv, mContext.resources.getColor(R.color.dated_redbag_color))
                        .setTextColor(R.id.mRedBagTypeTv, mContext.resources.getColor(R.color.dated_redbag_color))
                        .setTextColor(R.id.tv_discount, mContext.resources.getColor(R.color.dated_redbag_color))
                        .setTextColor(R.id.mDiscountTv, mContext.resources.getColor(R.color.dated_redbag_color))
                        .setTextColor(R.id.mMoneyTv, mContext.resources.getColor(R.color.dated_redbag_color))
                        .setTextColor(R.id.tv_money_tip, mContext.resources.getColor(R.color.dated_redbag_color))
                        .setTextColor(R.id.mTimeLimitTv, mContext.resources.getColor(R.color.dated_redbag_color))
                holder.getView<TextView>(R.id.mRedBagTypeTv).setBackgroundResource(R.drawable.shape_stroke_red_bag_limit_rectangle)
            }
        }
    }
}
