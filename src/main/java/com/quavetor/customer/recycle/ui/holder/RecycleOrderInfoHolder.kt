/*
 * Binds an order-detail bean to the order-info layout: order number, order time and status text,
 * plus one shared action button. That button's label and its click target test the same two
 * conditions in the same order. An available report therefore wins over entering express info. The
 * contact button dials the service number.
 */
package com.quavetor.customer.recycle.ui.holder

import android.content.Context
import android.view.View
import com.quavetor.customer.base.common.callServiceNumber
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecycleOrderDetailBean
import com.quavetor.customer.recycle.ui.activity.RecycleCheckReportActivity
import com.quavetor.customer.recycle.ui.activity.RecycleFillExpressInfoActivity
import kotlinx.android.synthetic.main.layout_recycle_order_info.view.*
import org.jetbrains.anko.startActivity

/**
 * @desc 订单详情
 */
class RecycleOrderInfoHolder (mContext:Context): BaseHolder<RecycleOrderDetailBean>(mContext) {
    /**
     * Called with each new bean. The click listeners capture this call's data, so a later call
     * replaces what they act on.
     */
    override fun setData(data: RecycleOrderDetailBean) {
        mContentView.mOrderNumTv.text=data.orderNo
        mContentView.mPlaceTimeTv.text=data.placeOrderTime
        mContentView.mOrderStatusTv.text=data.statusText

        //检测报告和填快递信息合并的
        mContentView.mOrderHandTv.setVisible(data.hasReport||data.sendInfo?.waitForExpress==true)
        if(data.hasReport){
            mContentView.mOrderHandTv.text =mContext.getString(R.string.check_report)
        }else if(data.sendInfo?.waitForExpress==true){
            mContentView.mOrderHandTv.text =mContext.getString(R.string.input_express_info)
        }

        // Each branch matches the label logic above. If both a report exists and express info is
        // awaited, the button opens the report screen keyed by orderNo.
        mContentView.mOrderHandTv.setOnClickListener {
            if(data.hasReport){
                mContext.startActivity<RecycleCheckReportActivity>("orderNo" to data.orderNo)
            }else if(data.sendInfo?.waitForExpress==true){
                // The express screen gets the company list from sendInfo and the order number.
                mContext.startActivity<RecycleFillExpressInfoActivity>("expresscompany" to data.sendInfo?.expressCompanyList
                ,"orderNo" to data.orderNo)
            }
        }

        mContentView.mContactTv.setOnClickListener {
            callServiceNumber(mContext)
        }

    }

    /**
     * Inflated with no parent, so the caller must attach the view.
     */
    override fun createView(): View =View.inflate(mContext, R.layout.layout_recycle_order_info, null)
}
