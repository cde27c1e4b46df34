/*
 * Draws selectable repair plans as item_fix_method_choose cards whose look follows each bean's
 * check flag. A checked card gets the check background and white text on every label. An unchecked
 * card uses the uncheck background, the common title colour, the primary colour for the price and
 * sign, and the tip colour for the description and warranty. The check flag must be changed on the
 * beans, and the rows rebound, before a card's look changes.
 */
package com.quavetor.customer.fix.ui.adapter

import android.support.v4.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixMethodBean

class FixMethodChooseAdapter(datas: MutableList<FixMethodBean>) :
    BaseQuickAdapter<FixMethodBean, BaseViewHolder>(R.layout.item_fix_method_choose, datas) {

    override fun convert(helper: BaseViewHolder, item: FixMethodBean) {
        // A planPrice of "0" shows the undetermined text and hides the money sign; otherwise the
        // price is printed next to the visible sign. Every background and colour is set on each
        // bind, so a reused card never keeps the previous item's checked or unchecked look.
        helper.setText(R.id.tv_title, item.planInfo.planName)
            .setText(R.id.tv_desc, item.planInfo.fixConditionShort)
            .setText(
                R.id.tv_expiration_date,
                mContext.getString(R.string.expiration_date) + ":" + item.planInfo.warranty
            )
            .setText(
                R.id.tv_money,
                if (item.planInfo.planPrice == "0") mContext.getString(R.string.undetermined) else item.planInfo.planPrice
            )
            .setVisible(R.id.tv_money_sign, item.planInfo.planPrice != "0")
            .setBackgroundRes(
                R.id.ll_content,
                if (item.check) R.drawable.shape_fix_method_check_bg else R.drawable.shape_fix_method_uncheck_bg
            )
            .setTextColor(
                R.id.tv_title,
                if (item.check) ContextCompat.getColor(mContext, android.R.color.white)
                else ContextCompat.getColor(mContext, R.color.common_text_color)
            )
            .setTextColor(
                R.id.tv_money, if (item.check) ContextCompat.getColor(
                    mContext,
                    android.R.color.white
                ) else ContextCompat.getColor(mContext, R.color.colorPrimary)
            )
            .setTextColor(
                R.id.tv_money_sign, if (item.check) ContextCompat.getColor(
                    mContext,
                    android.R.color.white
                ) else ContextCompat.getColor(mContext, R.color.colorPrimary)
            )
            .setTextColor(
                R.id.tv_desc, if (item.check) ContextCompat.getColor(
                    mContext,
                    android.R.color.white
                ) else ContextCompat.getColor(mContext, R.color.fix_tip_text_color)
            )
            .setTextColor(
                R.id.tv_expiration_date, if (item.check) ContextCompat.getColor(
                    mContext,
                    android.R.color.white
                ) else ContextCompat.getColor(mContext, R.color.fix_tip_text_color)
            )
    }
}
