/*
 * Lists a plan's items as numbered item_fix_method_list_info rows with plan price, struck-through
 * official price and warranty. The adapter starts with an empty list.
 */
package com.quavetor.customer.fix.ui.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixPlanItemInfoBean

class FixMethodListAdapter
    :
    BaseQuickAdapter<FixPlanItemInfoBean, BaseViewHolder>(R.layout.item_fix_method_list_info, ArrayList<FixPlanItemInfoBean>()) {

    override fun convert(helper: BaseViewHolder, item: FixPlanItemInfoBean) {
        // Numbering comes from mData.indexOf(item) + 1, so the first item reads "1." followed by
        // its name. A plan or official price of "0" prints the undetermined text after the money
        // sign instead of the number.
        helper.setText(R.id.tv_title,"${mData.indexOf(item) + 1}." + item.planName)
            .setText(R.id.tv_plan_money,mContext.getString(R.string.money_sign) + " " + if (item.planPrice == "0") mContext.getString(R.string.undetermined) else item.planPrice)
            .setText(R.id.tv_official_price,mContext.getString(R.string.money_sign) + " " + if (item.officialPrice == "0") mContext.getString(R.string.undetermined) else item.officialPrice)
            .setText(R.id.tv_expiration_date,mContext.getString(R.string.expiration_date) + ":" + item.warranty)
        val mOfficialPriceTv = helper.getView<TextView>(R.id.tv_official_price)
        // Assigning flags drops any other paint flags, keeping only strike-through and anti-alias
        // on the official price.
        mOfficialPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }
}
