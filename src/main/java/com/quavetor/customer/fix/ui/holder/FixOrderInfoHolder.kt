/*
 * Shows the order details of a mail-in repair: order number, place time, status, expected time and
 * user remarks. The hand-in button is visible only when the order needs a tracking number and
 * opens FixFillExpressInfoActivity with the order number and express company. The contact link
 * opens AgreementActivity with the order's contact service URL.
 */
package com.quavetor.customer.fix.ui.holder

import android.content.Context
import android.view.View
import com.devspark.robototextview.widget.RobotoTextView
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixOrderDetailBean
import com.quavetor.customer.fix.ui.activity.FixFillExpressInfoActivity
import org.jetbrains.anko.startActivity

/**
 * 维修方案 - 寄修订单信息
 */
class FixOrderInfoHolder(private val context: Context) : BaseHolder<FixOrderDetailBean>(context) {

    override fun createView(): View {
        return View.inflate(mContext, R.layout.layout_fix_order_info, null)
    }

    override fun setData(data: FixOrderDetailBean) {
        mContentView.findViewById<RobotoTextView>(R.id.mOrderSnTv).text = data.orderInfo.orderno
        mContentView.findViewById<RobotoTextView>(R.id.mPlaceTimeTv).text = data.orderInfo.placetime
        mContentView.findViewById<RobotoTextView>(R.id.mOrderStatusTv).text = data.orderInfo.status_text
        mContentView.findViewById<RobotoTextView>(R.id.mAppointTimeTv).text = data.orderInfo.expectTime
        mContentView.findViewById<RobotoTextView>(R.id.mRemarkTv).text = data.userInfo.remarks
        // needTrackingNum controls visibility only; the click listener below is set either way.
        mContentView.findViewById<RobotoTextView>(R.id.mHandTv).setVisible(data.needTrackingNum)

        // Listeners are set inside setData because they capture this data; a later call replaces
        // them with the new order's values.
        mContentView.findViewById<RobotoTextView>(R.id.mHandTv).setOnClickListener {
            mContext.startActivity<FixFillExpressInfoActivity>("orderNo" to data.orderInfo.orderno,
                    "expresscompany" to data.expressCompany)
        }
        mContentView.findViewById<RobotoTextView>(R.id.mContactService).setOnClickListener {
            context.startActivity<AgreementActivity>("url" to data.contactServiceUrl,
                    "hearder_type" to 1)
        }
    }
}
