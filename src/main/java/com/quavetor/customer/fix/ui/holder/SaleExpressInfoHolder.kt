/*
 * Inflates the express-info layout and writes the express and trackingNum fields of a
 * SaleExpressInfoBean into two text views.
 */
package com.quavetor.customer.fix.ui.holder

import android.content.Context
import android.view.View
import com.devspark.robototextview.widget.RobotoTextView
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.SaleExpressInfoBean

class SaleExpressInfoHolder(mContext:Context):BaseHolder<SaleExpressInfoBean>(mContext) {
    override fun createView(): View = View.inflate(mContext,R.layout.layout_sale_express_info,null)


    /**
     * Uses the same ids as SaleExpressBackInfoHolder, but the values come from express and
     * trackingNum rather than the Back fields.
     */
    fun bindExpressInfo(data:SaleExpressInfoBean){
        view.findViewById<RobotoTextView>(R.id.mExpressCompanyTv).text = data.express
        view.findViewById<RobotoTextView>(R.id.mExpressNumTv).text = data.trackingNum

    }
}
