/*
 * Binds warranty plans to item_fix_plan rows with price, plan name and, when a non-empty expiry
 * time exists, a formatted expiry line.
 */
package com.quavetor.customer.fix.ui.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixPlanInfoBean

class FixPlanAdapter(list: List<FixPlanInfoBean>?) :
    BaseQuickAdapter<FixPlanInfoBean, BaseViewHolder>(R.layout.item_fix_plan, list) {

    override fun convert(helper: BaseViewHolder, item: FixPlanInfoBean) {
        // planPrice is printed after the money sign as it stands, with no special case for zero.
        // The expiry view is visible only for a non-null, non-empty warrantyExpiryTime.
        helper.setText(R.id.mFixPriceTv, mContext.getString(R.string.money_sign) + " " + item.planPrice)
            .setText(R.id.mPlanNameTv, item.planName)
            .setVisible(R.id.mExpiryTimeTv, item.warrantyExpiryTime != null && item.warrantyExpiryTime!!.isNotEmpty())
        // A freeOfCharge of 1 strikes through the price; otherwise the strike-through flag is
        // cleared, so a reused row does not keep it.
        if (item.freeOfCharge == 1) {
            val mFixPriceTv = helper.getView<TextView>(R.id.mFixPriceTv)
            mFixPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        } else {
            val mFixPriceTv = helper.getView<TextView>(R.id.mFixPriceTv)
            mFixPriceTv.paint.flags = mFixPriceTv.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        // The expiry text is set only when the view is shown. A row without an expiry time keeps
        // its old text but stays hidden by the setVisible call above. The expiry_time resource is
        // a format string whose placeholder receives warrantyExpiryTime.
        if (item.warrantyExpiryTime != null && item.warrantyExpiryTime!!.isNotEmpty())
            helper.setText(
                R.id.mExpiryTimeTv,
                String.format(mContext.getString(R.string.expiry_time), item.warrantyExpiryTime)
            )
    }
}
