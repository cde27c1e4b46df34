/*
 * Binds one selectable apply-type row: the outer ring switches between the selected and the
 * default drawable, the inner dot shows only when isSelecter is true, and the type name is set.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.OrderApplyType

class OrderApplyTypeAdapter : BaseQuickAdapter<OrderApplyType, BaseViewHolder>(R.layout.item_order_apply_type) {
    override fun convert(helper: BaseViewHolder?, item: OrderApplyType?) {
        val viewLayerRound = helper?.getView<View>(R.id.view_layer_round)
        // The `!!` makes a null item, or a null isSelecter, throw.
        if (item?.isSelecter!!) {
            viewLayerRound?.setBackgroundResource(R.drawable.shape_order_cancel_cause_select_bg)
        } else {
            viewLayerRound?.setBackgroundResource(R.drawable.shape_order_cancel_cause_select_def_bg)
        }
        helper?.setVisible(R.id.view_inner_round, item?.isSelecter!!)?.setText(R.id.tvOrderCancelType, item?.typeName)
    }


}
