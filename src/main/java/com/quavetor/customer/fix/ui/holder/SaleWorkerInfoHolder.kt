/*
 * Inflates the worker-info layout and writes the technicianName and technicianno fields of a
 * SaleTechnicianInfoBean into two text views.
 */
package com.quavetor.customer.fix.ui.holder

import android.content.Context
import android.view.View
import com.devspark.robototextview.widget.RobotoTextView
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.SaleTechnicianInfoBean

class SaleWorkerInfoHolder(mContext:Context):BaseHolder<SaleTechnicianInfoBean>(mContext) {

    override fun createView(): View = View.inflate(mContext,R.layout.layout_sale_worker_info,null)


    /**
     * SaleCustomerInfoHolder uses the ids mWorkNameTv and mOrderNumTv for other data. Here they
     * are looked up only inside this holder's own inflated layout.
     */
    fun bindTechnicianInfo(data:SaleTechnicianInfoBean){
        view.findViewById<RobotoTextView>(R.id.mWorkNameTv).text = data.technicianName
        view.findViewById<RobotoTextView>(R.id.mOrderNumTv).text = data.technicianno

    }
}
