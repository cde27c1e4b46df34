/*
 * Inflates the customer-info layout and fills three of its text views from a SaleClientInfoBean:
 * the customer name, the mobile number and the address.
 */
package com.quavetor.customer.fix.ui.holder

import android.content.Context
import android.view.View
import com.devspark.robototextview.widget.RobotoTextView
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.SaleClientInfoBean

class SaleCustomerInfoHolder(mContext:Context):BaseHolder<SaleClientInfoBean>(mContext) {

    override fun createView(): View = View.inflate(mContext, R.layout.layout_sale_customer_info,null)


    /**
     * Looks up each view by id on every call instead of caching it. Here the ids mWorkNameTv and
     * mOrderNumTv carry the customer name and the mobile number.
     */
    fun bindCustomerInfo(data:SaleClientInfoBean){
        view.findViewById<RobotoTextView>(R.id.mWorkNameTv).text = data.customerName
        view.findViewById<RobotoTextView>(R.id.mOrderNumTv).text = data.mobilenum
        view.findViewById<RobotoTextView>(R.id.mAddAddressTv).text = data.address


    }
}
