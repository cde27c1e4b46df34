/*
 * Shows the shipping details of a mailed repair. createView inflates the send-repair layout, and
 * setData fills the outgoing tracking number, the return tracking row and the mailing status from
 * a FixSendRepairInfoBean.
 */
package com.quavetor.customer.fix.ui.holder

import android.content.Context
import android.view.View

import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixSendRepairInfoBean

import kotlinx.android.synthetic.main.layout_fix_sendrepaire_info.view.*

class FixSendRepairInfoHolder(mContext: Context) : BaseHolder<FixSendRepairInfoBean>(mContext) {
    override fun createView(): View {
        return View.inflate(mContext, R.layout.layout_fix_sendrepaire_info, null)
    }

    override fun setData(data: FixSendRepairInfoBean) {
        mContentView.mSendExpressNumTv.text = data.trackingnum
        // Both branches set visibility, so a second setData call shows or hides the return row to
        // match the new bean. A null or empty return number hides the row.
        if (data.trackingnumback.isNullOrEmpty()) {
            mContentView.mSendExpressNumBackLL.setVisible(false)
        } else {
            mContentView.mSendExpressNumBackLL.setVisible(true)
            mContentView.mSendBackExpressNumTv.text = data.trackingnumback
        }
        mContentView.mMailingStatusTv.text = data.sendrepairstatus_text
    }
}
