/*
 * Shows one sub-option per row with its subtitle and an icon that switches between selected and
 * unselected images according to the bean's isSelecter flag.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.ApplySubListBean

class CancelOrderApplyCauseAdapter :
    BaseQuickAdapter<ApplySubListBean, BaseViewHolder>(R.layout.item_cancel_order_apply_cause) {
    override fun convert(holder: BaseViewHolder?, bean: ApplySubListBean?) {
        val view = holder?.getView<ImageView>(R.id.imgSelectPlan)
        holder?.setText(R.id.tvPlan, bean?.subtitle)
        // The icon is applied as the view's background. A null bean or a null flag throws through
        // !!.
        if (!bean?.isSelecter!!) {
            view?.setBackgroundResource(R.mipmap.icon_order_more_apply_defselect)
        } else {
            view?.setBackgroundResource(R.mipmap.icon_order_more_apply_select)
        }
    }

}
