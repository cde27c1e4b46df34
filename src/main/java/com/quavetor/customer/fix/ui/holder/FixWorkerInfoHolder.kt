/*
 * Shows the technician assigned to a repair order. setData fills the name, number, like ratio and
 * portrait from the order's technicianInfo. It also wires three buttons: one opens the evaluation
 * screen, one opens the worker location screen, and one hands complaints to a listener the host
 * sets with setComplaintListener.
 */
package com.quavetor.customer.fix.ui.holder

import android.content.Context
import android.view.View

import com.bumptech.glide.Glide
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixOrderDetailBean
import com.quavetor.customer.fix.ui.activity.EvaluateServiceActivity
import com.quavetor.customer.fix.ui.activity.WorkerLocationActivity

import kotlinx.android.synthetic.main.layout_fix_worker_info.view.*
import org.jetbrains.anko.startActivity

class FixWorkerInfoHolder(context: Context) : BaseHolder<FixOrderDetailBean>(context) {
    override fun createView(): View {
        return View.inflate(mContext, R.layout.layout_fix_worker_info, null)
    }

    override fun setData(data: FixOrderDetailBean) {
        mContentView.mWorkNameTv.text = data.technicianInfo.technicianname
        mContentView.mOrderNumTv.text = data.technicianInfo.technicianno
        mContentView.mRateTv.text = data.technicianInfo.likesRatio
        Glide.with(mContext)
                .load(data.technicianInfo.portraiturl)
                .into(mContentView.mWorkIconTv)
        // The evaluate button is visible only when needRate is true. Its tap passes the order
        // number and rate type 0 to EvaluateServiceActivity.
        mContentView.mEvaluateWorkerTv.setVisible(data.needRate)
        mContentView.mEvaluateWorkerTv.setOnClickListener {
            mContext.startActivity<EvaluateServiceActivity>("orderNo" to data.orderInfo.orderno, "intent_rate_type" to 0)
        }
        mContentView.tv_worker_location.setOnClickListener {
            // If the technicianLocation list is empty, this tap does nothing and
            // WorkerLocationActivity is not opened.
            if (data.technicianInfo.technicianLocation.size > 0) {
                mContext.startActivity<WorkerLocationActivity>("orderNo" to data.orderInfo.orderno)
            }
        }
        mContentView.mComplaintTv.setOnClickListener {
            listener.invoke()
        }
    }

    fun setComplaintListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * setComplaintListener must run before the complaint button is tapped; otherwise the tap
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: () -> Unit
}
