/*
 * Inflates the mail-info layout and fills it from a SaleDetailBean, taking the recipient, hotline
 * and address from its nested customerInfo. It shows an entry view only when needExpressInfo is
 * set. Tapping that view opens SaleFillExpressInfoActivity, with the application number and the
 * express list passed as extras.
 */
package com.quavetor.customer.fix.ui.holder

import android.content.Context
import android.view.View
import com.devspark.robototextview.widget.RobotoTextView
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.SaleDetailBean
import com.quavetor.customer.fix.ui.activity.SaleFillExpressInfoActivity
import org.jetbrains.anko.startActivity

class SaleMailInfoHolder(mContext:Context):BaseHolder<SaleDetailBean>(mContext) {
    override fun createView(): View = View.inflate(mContext,R.layout.layout_sale_mail_info,null)

    fun bindMailInfo(data:SaleDetailBean){
        view.findViewById<RobotoTextView>(R.id.mReceiverPeopleTv).text = data.customerInfo.recipient
        view.findViewById<RobotoTextView>(R.id.mHotLineTv).text = data.customerInfo.consumerHotLine
        view.findViewById<RobotoTextView>(R.id.mMailAddressTv).text = data.customerInfo.address

        // Visibility follows needExpressInfo on every call. The click listener below is attached
        // either way.
        view.findViewById<RobotoTextView>(R.id.mInputExpressInfoTv).setVisible(data.needExpressInfo)
        view.findViewById<RobotoTextView>(R.id.mInputExpressInfoTv).setOnClickListener {
            // The listener captures data, so each later bindMailInfo call replaces it. The new
            // listener sends that call's applicationno under the key applicationNo and its
            // expressList under the key expresscompany.
            mContext.startActivity<SaleFillExpressInfoActivity>("applicationNo" to data.applicationInfo.applicationno,
                    "expresscompany" to data.expressList)


        }

    }
}
