/*
 * Fills the repair-plan price section from a FixOrderDetailBean. setData shows the model name and
 * puts the plan and reduction lists into two non-scrolling RecyclerViews. It also summarises the
 * usable coupons, shows the total, and makes both coupon rows open FixCouponActivity with the
 * coupon list. setCoupon later redraws the price for a chosen coupon using totalPrice, which
 * setData stores, so setData must run first.
 */
package com.quavetor.customer.fix.ui.holder

import android.annotation.SuppressLint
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
import com.quavetor.customer.fix.data.bean.OrderCouponListBean
import com.quavetor.customer.fix.ui.activity.FixCouponActivity
import com.quavetor.customer.fix.ui.adapter.FixPlanAdapter
import com.quavetor.customer.fix.ui.adapter.FixPreferentialAdapter

import org.jetbrains.anko.startActivity

/**
 * 方案金额
 */
class FixMethodAccountHolder(context: Context) : BaseHolder<FixOrderDetailBean>(context) {
    /**
     * This holds the parsed order total that setCoupon subtracts from. It stays 0 until setData
     * runs.
     */
    private var totalPrice: Float = 0f

    @SuppressLint("SetTextI18n")
    override fun setData(data: FixOrderDetailBean) {
        mContentView.findViewById<RobotoTextView>(R.id.mModelNameTv).text = data.orderInfo.strmodel
        val adapter = FixPlanAdapter(data.planList)
        val rcv = mContentView.findViewById<RecyclerView>(R.id.mFixMethodAccountRcv)
        val adapter0 = FixPreferentialAdapter(data.reductionList)
        val rcvP = mContentView.findViewById<RecyclerView>(R.id.mFixPreferentialRcv)

        // The reduction list and its divider line are shown only when reductionList is non-null
        // and non-empty.
        if (data.reductionList != null && data.reductionList.size > 0) {
            rcvP.setVisible(true)
            mContentView.findViewById<View>(R.id.view_line).setVisible(true)

        } else {
            rcvP.setVisible( false)
            mContentView.findViewById<View>(R.id.view_line).setVisible(false)

        }


        rcv.setHasFixedSize(true)
        // Vertical scrolling is turned off, so this list never scrolls on its own.
        rcv.layoutManager = object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rcv.adapter = adapter

        rcvP.setHasFixedSize(true)
        rcvP.layoutManager = object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rcvP.adapter = adapter0
        // Counts the coupons whose canUse is true. For example, three coupons with two usable show
        // "2个可用红包", and a list with none usable shows "暂无可用".
        if (data.orderCouponList != null && data.orderCouponList.size > 0) {
            val iterator = data.orderCouponList.iterator()
            var i: Int = 0
            while (iterator.hasNext()) {
                if (iterator.next().canUse) {
                    i++
                }
            }
            if (i == 0) {
                mContentView.findViewById<RobotoTextView>(R.id.mFavourRedBagDisabledTv).text = "暂无可用"

            } else {
                mContentView.findViewById<RobotoTextView>(R.id.mFavourRedBagDisabledTv).text = "$i" + "个可用红包"

            }
        } else {
            // A null or empty coupon list hides the whole coupon tip row instead of showing a
            // count.
            mContentView.findViewById<RelativeLayout>(R.id.mFavourRedBagTipRl).setVisible( false)

        }
        // This float is kept only for setCoupon's saving calculation. The price text below shows
        // the raw totalprice value.
        totalPrice = data.orderInfo.totalprice.toFloat()
        mContentView.findViewById<RobotoTextView>(R.id.mFinallyPriceTv).text = mContext.getString(R.string.money_sign) + " " + data.orderInfo.totalprice
        // Both rows pass the same orderCouponList extra. The user can still reach the coupon
        // picker after setCoupon hides the tip row and shows the chosen-coupon row.
        mContentView.findViewById<RelativeLayout>(R.id.mFavourRedBagTipRl).setOnClickListener { _ ->
            mContext.startActivity<FixCouponActivity>("couponlist" to data.orderCouponList)
        }
        mContentView.findViewById<RelativeLayout>(R.id.mChooseRedBagRl).setOnClickListener { _ ->
            mContext.startActivity<FixCouponActivity>("couponlist" to data.orderCouponList)
        }
    }


    override fun createView(): View {
        return View.inflate(mContext, R.layout.layout_fix_method_account, null)
    }


    @SuppressLint("SetTextI18n")
    fun setCoupon(oderCouponListBean: OrderCouponListBean) {
        mContentView.findViewById<RobotoTextView>(R.id.mFinallyPriceTv).text = mContext.getString(R.string.money_sign) + " " + oderCouponListBean.discountedPrice
        mContentView.findViewById<RelativeLayout>(R.id.mFavourRedBagTipRl).setVisible( false)
        mContentView.findViewById<RelativeLayout>(R.id.mChooseRedBagRl).setVisible( true)

        // Type 1 shows the saving as totalPrice minus discountedPrice, so 100.0 and 80.0 give "-
        // ¥20.0元". Type 2 shows the first entry of couponDescription followed by "折". Any other
        // type leaves mFavorPriceTv unchanged.
        if (oderCouponListBean.type == 1 ) {
            mContentView.findViewById<RobotoTextView>(R.id.mFavorPriceTv).text = "- ¥" + (totalPrice - oderCouponListBean.discountedPrice) + "元"
        }else if (oderCouponListBean.type ==2){
            mContentView.findViewById<RobotoTextView>(R.id.mFavorPriceTv).text = oderCouponListBean.couponDescription[0]  + "折"

        }

    }
}
