/*
 * Inflates its own layout and shows the expressBack and trackingNumBack fields of a
 * SaleExpressBackInfoBean in two text views.
 */
package com.quavetor.customer.fix.ui.holder

import android.content.Context
import android.view.View
import com.devspark.robototextview.widget.RobotoTextView
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.SaleExpressBackInfoBean

class SaleExpressBackInfoHolder(mContext:Context):BaseHolder<SaleExpressBackInfoBean>(mContext) {
    override fun createView(): View = View.inflate(mContext, R.layout.layout_sale_expressback_info,null)


    /**
     * SaleExpressInfoHolder binds the same two ids. They stay separate because each holder
     * searches only the layout it inflated itself.
     */
    fun bindExpressBackInfo(data:SaleExpressBackInfoBean){
        view.findViewById<RobotoTextView>(R.id.mExpressCompanyTv).text = data.expressBack
        view.findViewById<RobotoTextView>(R.id.mExpressNumTv).text = data.trackingNumBack
    }
}
