/*
 * Renders warranty plans with an apply button on each row. Each row shows the title and the days
 * remaining, and only the first row shows the header. The button's background, text and colors
 * depend on isExpired first and isApply second. Taps on tvApply reach the item-child click
 * listener on every row, whatever its state.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.ApplyPlanWarrantyListBean

class MultipleChoiceApplyAdapter :
        BaseQuickAdapter<ApplyPlanWarrantyListBean, BaseViewHolder>(R.layout.item_multip_choice_apply) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder?, bean: ApplyPlanWarrantyListBean?) {
        val tvPlan = holder?.getView<TextView>(R.id.tvPlan)
        val tvDiffExpiryTime = holder?.getView<TextView>(R.id.tvDiffExpiryTime)
        val tvApply = holder?.getView<TextView>(R.id.tvApply)

        tvPlan?.text = bean?.title
        tvDiffExpiryTime?.text = "剩余${bean?.diffExpiryTime}天"
        // Both branches are set so that a recycled row does not keep the header from position 0.
        if (holder?.position == 0){
            holder?.setVisible(R.id.flHead,true)
        }else{
            holder?.setVisible(R.id.flHead,false)
        }

        // This is registered before the state branch, so expired and already-applied rows still
        // report taps; the listener must check the bean's state itself.
        holder?.addOnClickListener(R.id.tvApply)

        if (bean?.isExpired!!) {
            tvApply?.setBackgroundResource(R.drawable.shape_order_apply_tv_bg_noexpired)

            tvApply?.text = "已过保"
            tvApply?.setTextColor(Color.parseColor("#BFC2CC"))
            tvPlan?.setTextColor(Color.parseColor("#BFC2CC"))
            tvDiffExpiryTime?.setTextColor(Color.parseColor("#BFC2CC"))
        } else {
            if (bean.isApply) {
                // Only this state uses the active button background and the normal text colors.
                tvApply?.setBackgroundResource(R.drawable.shape_order_apply_tv_bg)
                tvApply?.text = "申请售后"
                tvApply?.setTextColor(Color.parseColor("#606266"))
                tvPlan?.setTextColor(Color.parseColor("#303133"))
                tvDiffExpiryTime?.setTextColor(Color.parseColor("#909399"))

            } else {
                tvApply?.setBackgroundResource(R.drawable.shape_order_apply_tv_bg_noexpired)

                tvApply?.text = "已申请"
                tvApply?.setTextColor(Color.parseColor("#BFC2CC"))
                tvPlan?.setTextColor(Color.parseColor("#BFC2CC"))
                tvDiffExpiryTime?.setTextColor(Color.parseColor("#BFC2CC"))
            }
        }

    }
}
