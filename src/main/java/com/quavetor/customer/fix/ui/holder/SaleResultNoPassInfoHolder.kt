/*
 * Inflates the rejection layout and fills three views from a SaleRejectInfoBean: the reject type
 * placed into the nopass_reason format string, then rejectReasonFormat, then rejectReason.
 */
package com.quavetor.customer.fix.ui.holder

import android.content.Context
import android.view.View
import com.devspark.robototextview.widget.RobotoTextView
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.SaleRejectInfoBean

class SaleResultNoPassInfoHolder(mContext:Context):BaseHolder<SaleRejectInfoBean>(mContext) {
    override fun createView(): View = View.inflate(mContext, R.layout.layout_sale_result_nopass_info,null)


    fun bindRejectInfo(data:SaleRejectInfoBean){
        // String.format puts rejectType into the nopass_reason resource, so that string needs a
        // placeholder such as %s. Without one, the extra argument is ignored and the type is not
        // shown.
        view.findViewById<RobotoTextView>(R.id.mNoPassTv).text = String.format(mContext.getString(R.string.nopass_reason),data.rejectType)
        view.findViewById<RobotoTextView>(R.id.mTypeTv).text = data.rejectReasonFormat
        view.findViewById<RobotoTextView>(R.id.mReasonTv).text = data.rejectReason
    }
}
