/*
 * Renders repair plans as item_fix_method_info rows with plan price, struck-through official
 * price, plan name, warranty and a question mark that is visible when the plan has fix conditions.
 * The constructor's type decides whether that mark gets its "?" label and a click handler, and
 * taps go to the optional listener.
 */
package com.quavetor.customer.fix.ui.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixMethodBean

class FixMethodAccountAdapter(private val type: Int, list: List<FixMethodBean>?) :
    BaseQuickAdapter<FixMethodBean, BaseViewHolder>(R.layout.item_fix_method_info, list) {

    var listener: ((FixMethodBean) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: FixMethodBean) {
        // A planPrice of "0" reads as the money sign followed by the undetermined text in
        // brackets; any other value is printed after the sign and a space.
        helper.setText(R.id.mFixPriceTv, if (item.planInfo.planPrice == "0") mContext.getString(R.string.money_sign) + " (" + mContext.getString(R.string.undetermined) + ")" else mContext.getString(R.string.money_sign) + " " + item.planInfo.planPrice)
            .setText(R.id.mMarketPriceTv,mContext.getString(R.string.money_sign) + " " + item.planInfo.officialPrice)
            .setText(R.id.tv_desc,item.planInfo.planName)
            .setText(R.id.tv_expiration_date, mContext.getString(R.string.expiration_date) + ":" + item.planInfo.warranty)
            .setVisible(R.id.mQuestionTv, item.planInfo.hasFixCondition)
        // Only type 0 sets the label and click handling. With other types the view keeps its
        // layout text and gets no listener here.
        if (type == 0) {
            helper.setText(R.id.mQuestionTv, "?")
            helper.addOnClickListener(R.id.mQuestionTv)
            // Views hold a single click listener, so this one replaces whatever addOnClickListener
            // may have put on mQuestionTv. A tap calls listener with the item, and does nothing
            // while listener is null.
            helper.getView<TextView>(R.id.mQuestionTv).setOnClickListener { listener?.invoke(item) }
        }
        val mMarketPriceTv = helper.getView<TextView>(R.id.mMarketPriceTv)
        // Assigning flags replaces every other paint flag, leaving only strike-through and
        // anti-alias on the market price.
        mMarketPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }
}
