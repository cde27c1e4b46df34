/*
 * Renders warranty plans for multi-select after-sales application. Each row shows the plan title
 * and the days remaining, and the first row also shows the flHead header. The row's look is chosen
 * by isExpired first, then isApply, then isSelecter. No child click is registered here, and this
 * adapter only reads isSelecter and never changes it, so any change in selection has to be made to
 * the bean and then rebound.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.ApplyPlanWarrantyListBean

class MoreChoiceApplyAdapter :
        BaseQuickAdapter<ApplyPlanWarrantyListBean, BaseViewHolder>(R.layout.item_multip_choice_more_apply) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder?, bean: ApplyPlanWarrantyListBean?) {
        val tvPlan = holder?.getView<TextView>(R.id.tvPlan)
        val tvDiffExpiryTime = holder?.getView<TextView>(R.id.tvDiffExpiryTime)
        val tvApply = holder?.getView<TextView>(R.id.tvApply)
        val imgSelecter = holder?.getView<ImageView>(R.id.imgSelecter)

        tvPlan?.text = bean?.title
        // With diffExpiryTime 5 this shows "剩余5天".
        tvDiffExpiryTime?.text = "剩余${bean?.diffExpiryTime}天"
        // Both branches set visibility because rows are recycled; setting only the visible case
        // would leave a reused view showing a stale header.
        if (holder?.position == 0){
            holder?.setVisible(R.id.flHead,true)
        }else{
            holder?.setVisible(R.id.flHead,false)
        }


        // Expiry takes priority over the apply state: expired plans get the unselectable icon and
        // one muted color on all three texts.
        if (bean?.isExpired!!) {
            tvApply?.setBackgroundResource(R.drawable.shape_order_apply_tv_bg_noexpired)
            imgSelecter?.setBackgroundResource(R.mipmap.icon_order_more_apply_unselect)
            tvApply?.text = "已过保"
            tvApply?.setTextColor(Color.parseColor("#BFC2CC"))
            tvPlan?.setTextColor(Color.parseColor("#BFC2CC"))
            tvDiffExpiryTime?.setTextColor(Color.parseColor("#BFC2CC"))
        } else {
            // Only plans that are not expired and can be applied for are selectable; the icon
            // shows the selected or default state from isSelecter.
            if (bean.isApply) {
                tvApply?.setBackgroundResource(R.drawable.shape_order_apply_tv_bg_noexpired)

                tvApply?.text = "可申请"
                tvApply?.setTextColor(Color.parseColor("#70E0D7"))
                tvPlan?.setTextColor(Color.parseColor("#303133"))
                tvDiffExpiryTime?.setTextColor(Color.parseColor("#909399"))
                if (bean.isSelecter) {
                    imgSelecter?.setBackgroundResource(R.mipmap.icon_order_more_apply_select)

                } else {
                    imgSelecter?.setBackgroundResource(R.mipmap.icon_order_more_apply_defselect)
                }
            } else {
                // Plans already applied for look like expired ones and differ only in the status
                // text.
                tvApply?.setBackgroundResource(R.drawable.shape_order_apply_tv_bg_noexpired)
                imgSelecter?.setBackgroundResource(R.mipmap.icon_order_more_apply_unselect)
                tvApply?.text = "已申请"
                tvApply?.setTextColor(Color.parseColor("#BFC2CC"))
                tvPlan?.setTextColor(Color.parseColor("#BFC2CC"))
                tvDiffExpiryTime?.setTextColor(Color.parseColor("#BFC2CC"))
            }
        }
    }
}
