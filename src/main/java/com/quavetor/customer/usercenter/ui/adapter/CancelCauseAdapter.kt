/*
 * Renders each cancellation reason as a radio-style row whose outer ring drawable and inner dot
 * follow the bean's selectCancelCause flag. The host moves the selection by flipping that flag and
 * refreshing.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.base.data.bean.CancelCauseBean
import com.quavetor.customer.usercenter.R

/**
 * 取消订单原因 adapter
 *
 */
class CancelCauseAdapter :
    BaseQuickAdapter<CancelCauseBean, BaseViewHolder>(R.layout.item_cancel_cause) {
    override fun convert(holder: BaseViewHolder?, bean: CancelCauseBean?) {

        val view = holder?.getView<View>(
            R.id.view_layer_round
        )
        // A null bean or a null flag throws here through !!. True picks the selected ring and
        // false picks the default one.
        if (bean?.selectCancelCause!!) {

            view?.setBackgroundResource(R.drawable.shape_order_cancel_cause_select_bg)
        } else {
            view?.setBackgroundResource(R.drawable.shape_order_cancel_cause_select_def_bg)

        }

        holder?.setVisible(
            R.id.view_inner_round, bean?.selectCancelCause!!
        )?.setText(
            R.id.tvOrderCancelType,
            bean?.cancelType
        )
    }
}
