/*
 * Read-only form of the plan price section, with no coupon selection. setData lists the plans in a
 * non-scrolling RecyclerView and shows the order total. It shows the coupon row only when
 * couponPrice is set.
 */
package com.quavetor.customer.fix.ui.holder

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.RelativeLayout

import com.devspark.robototextview.widget.RobotoTextView
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixOrderDetailBean
import com.quavetor.customer.fix.ui.adapter.FixPlanAdapter

/**
 * 方案金额
 */
class FixMethodAccountInfoHolder(context: Context) : BaseHolder<FixOrderDetailBean>(context) {

    override fun setData(data: FixOrderDetailBean) {
        val adapter = FixPlanAdapter(data.planList)
        val rcv = mContentView.findViewById<RecyclerView>(R.id.mFixMethodAccountRcv)
        rcv.setHasFixedSize(true)
        // Vertical scrolling is turned off here too, so the plan list never scrolls by itself.
        rcv.layoutManager = object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rcv.adapter = adapter
        // The total is shown exactly as stored, after the currency sign and a space.
        mContentView.findViewById<RobotoTextView>(R.id.mFinallyPriceTv).text = mContext.getString(R.string.money_sign) + " " + data.orderInfo.totalprice
        // When couponPrice is null or empty, the coupon row is hidden and mFavorPriceTv is left as
        // the layout had it. Otherwise a couponPrice of "15" is shown as "- ¥ 15".
        mContentView.findViewById<RelativeLayout>(R.id.mChooseRedBagRl).setVisible( !data.couponPrice.isNullOrEmpty())
        if (!data.couponPrice.isNullOrEmpty()) {
            mContentView.findViewById<RobotoTextView>(R.id.mFavorPriceTv).text = "- ¥ " + data.couponPrice
        }
    }


    override fun createView(): View {
        return View.inflate(mContext, R.layout.layout_fix_method_account_info, null)
    }
}
