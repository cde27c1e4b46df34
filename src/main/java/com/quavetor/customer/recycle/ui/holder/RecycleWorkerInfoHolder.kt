/*
 * Binds the technician's name, number, rating and portrait from an order to the worker-info
 * layout. It also wires three actions: urge, complaint and evaluate. The evaluate button is shown
 * only when rateButtonShow is true.
 */
package com.quavetor.customer.recycle.ui.holder

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecycleOrderDetailBean
import com.quavetor.customer.recycle.ui.activity.RecycleEvaluateServiceActivity
import com.quavetor.customer.recycle.ui.activity.RecycleOrderDetailActivity
import kotlinx.android.synthetic.main.layout_recycle_worker_info.view.*
import org.jetbrains.anko.startActivity

class RecycleWorkerInfoHolder (mContext:Context): BaseHolder<RecycleOrderDetailBean>(mContext) {
    override fun setData(data: RecycleOrderDetailBean) {
        mContentView.mWorkNameTv.text=data.todoorInfo!!.technicianInfo?.technicianName
        mContentView.mWorkNumTv.text=data.todoorInfo!!.technicianInfo?.technicianNo
        mContentView.mWorkRateTv.text=data.todoorInfo!!.technicianInfo?.avgRate
        mContentView.mEvaluateTv.setVisible(data.rateButtonShow)
        // The portrait is loaded by Glide into the image view.
        Glide.with(mContext)
           .load(data.todoorInfo!!.technicianInfo?.technicianPortraitUrl).into(mContentView.mWorkIconTv)

        // Urging opens the order-detail screen for this order number.
        mContentView.mUrgeTv.setOnClickListener {
            mContext.startActivity<RecycleOrderDetailActivity>("orderNo" to data.orderNo)
        }

        mContentView.mApplyComplainTv.setOnClickListener {
            // Complaints go through an ARouter path, passing the order number and order type
            // "recycle".
            ARouter.getInstance()
                    .build("/userCenterModule/complaint")
                    .withString("orderNo",data.orderNo)
                    .withString("orderType","recycle")
                    .navigation()
        }

        mContentView.mEvaluateTv.setOnClickListener {
            // The id is passed as a String under key orderId. The other screens are keyed by
            // orderNo.
            mContext.startActivity<RecycleEvaluateServiceActivity>("orderId" to data.orderId.toString() )
        }
    }

    override fun createView(): View =View.inflate(mContext, R.layout.layout_recycle_worker_info, null)

}
