/*
 * Shows each plan's name and its price, prefixed by the money sign.
 */
package com.quavetor.customer.fix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixMethodBean
import java.text.DecimalFormat

class FixConfirmPlanAdapter : BaseQuickAdapter<FixMethodBean, BaseViewHolder>(R.layout.item_fix_confirm_plan) {
    override fun convert(holder: BaseViewHolder?, bean: FixMethodBean?) {
         holder?.setText(R.id.tvPlanName,bean?.planInfo?.planName)
                 ?.setText(R.id.tvPlanOrice, when (bean?.planInfo?.planPrice) {
                     "0" -> {
                         "${mContext.getString(R.string.money_sign)} (${mContext.getString(R.string.undetermined)})"
                     }
                     else -> {
                         "${mContext.getString(R.string.money_sign)} ${DecimalFormat("0.00").format(bean?.planInfo?.planPrice!!.toFloat())}"
                     }
                 })
    }
}
