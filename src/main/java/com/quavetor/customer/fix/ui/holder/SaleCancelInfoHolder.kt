/*
 * Shows why an after-sale request was cancelled. createView inflates the cancel-info layout, and
 * setData copies the bean's cancelType and cancelReason into two text views.
 */
package com.quavetor.customer.fix.ui.holder

import android.content.Context
import android.view.View

import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.SaleCancelInfoBean

import kotlinx.android.synthetic.main.layout_sale_cancle_info.view.*

class SaleCancelInfoHolder(mContext: Context) : BaseHolder<SaleCancelInfoBean>(mContext) {
    override fun createView(): View {
        return View.inflate(mContext, R.layout.layout_sale_cancle_info, null)
    }

    override fun setData(data: SaleCancelInfoBean) {
        mContentView.mTypeTv.text = data.cancelType
        mContentView.mConcreteReasonTv.text = data.cancelReason
    }
}
