/*
 * Inflates the application-status layout and fills five text views from a SaleApplicationInfoBean:
 * status, type, application number, apply time and model.
 */
package com.quavetor.customer.fix.ui.holder

import android.content.Context
import android.view.View
import com.devspark.robototextview.widget.RobotoTextView
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.SaleApplicationInfoBean

class SaleStatusInfoHolder(mContext:Context):BaseHolder<SaleApplicationInfoBean>(mContext) {
    override fun createView(): View = View.inflate(mContext,R.layout.layout_sale_status_info,null)



    fun bindApplicationInfo(data: SaleApplicationInfoBean){
        // A space is put before the status text before it goes into sale_status. For example,
        // status text Done with a format of Status:%s shows "Status: Done".
        view.findViewById<RobotoTextView>(R.id.mSaleStatusTv).text = String.format(mContext.getString(R.string.sale_status)," ${data.applicationStatus_text}")
        view.findViewById<RobotoTextView>(R.id.mSaleTypeTv).text = data.applicationType_text
        view.findViewById<RobotoTextView>(R.id.mSaleNumTv).text = data.applicationno
        view.findViewById<RobotoTextView>(R.id.mApplyTimeTv).text = data.applyTime
        view.findViewById<RobotoTextView>(R.id.mModelNameTv).text = data.strModel

    }
}
