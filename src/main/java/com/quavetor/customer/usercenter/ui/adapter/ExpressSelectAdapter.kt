/*
 * Lists courier companies as radio-style rows, reusing the cancel-reason row layout and its view
 * IDs. The ring drawable and inner dot follow each bean's selecterExoress flag, and the company
 * name goes into the tvOrderCancelType text field.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.base.data.bean.ExpressCompanyBean
import com.quavetor.customer.usercenter.R

/**
 *
 * 选择快递公司
 */
class ExpressSelectAdapter : BaseQuickAdapter<ExpressCompanyBean, BaseViewHolder>(R.layout.item_cancel_cause) {

    override fun convert(holder: BaseViewHolder?, bean: ExpressCompanyBean?) {
        val view = holder?.getView<View>(
            R.id.view_layer_round
        )
        // A null bean or a null flag throws through !!. True draws the selected ring and false
        // draws the default one.
        if (bean?.selecterExoress!!) {

            view?.setBackgroundResource(R.drawable.shape_order_cancel_cause_select_bg)
        } else {
            view?.setBackgroundResource(R.drawable.shape_order_cancel_cause_select_def_bg)

        }

        holder?.setVisible(
            R.id.view_inner_round,
            bean?.selecterExoress!!
        )?.setText(
            R.id.tvOrderCancelType,
            bean?.expressName
        )
    }
}
