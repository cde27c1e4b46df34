/*
 * Shows a shipment's express company and express number in a small inflated card.
 */
package com.quavetor.customer.recycle.ui.holder

import android.content.Context
import android.view.View
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecycleSendInfoBean
import kotlinx.android.synthetic.main.layout_recycle_express_info.view.*

class RecycleExpressInfoHolder(mContext: Context) : BaseHolder<RecycleSendInfoBean>(mContext) {

    override fun createView(): View {
        return View.inflate(mContext, R.layout.layout_recycle_express_info, null)
    }

    // Both values are set exactly as given, with no formatting or empty checks.
    override fun setData(data: RecycleSendInfoBean) {
        mContentView.mExpressCompanyTv.text = data.expressCompany;
        mContentView.mExpressNumTv.text = data.expressNum
    }
}
