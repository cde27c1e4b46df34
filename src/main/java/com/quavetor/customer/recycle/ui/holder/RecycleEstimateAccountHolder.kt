/*
 * Fills the order account card with the model name, a price and a price label. The price and label
 * are both chosen by whether the order has a report. Tapping the equipment row opens the equipment
 * info screen for this order number.
 */
package com.quavetor.customer.recycle.ui.holder

import android.content.Context
import android.view.View
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecycleOrderDetailBean
import com.quavetor.customer.recycle.ui.activity.RecycleEquipmentInfoActivity
import kotlinx.android.synthetic.main.layout_recycle_estimate_account_info.view.*
import org.jetbrains.anko.startActivity

class RecycleEstimateAccountHolder (mContext: Context) : BaseHolder<RecycleOrderDetailBean>(mContext) {
    override fun createView(): View {
        return  View.inflate(mContext, R.layout.layout_recycle_estimate_account_info, null)
    }

    override fun setData(data: RecycleOrderDetailBean) {
        mContentView.mPhoneTv.text = data.modelName
        // With a report, the actual price is shown and labelled as final; without one, the total
        // price is shown and labelled as an estimate.
        mContentView.mRecyclePriceTv.text = if (data.hasReport) mContext.getString(R.string.money_sign) + " " + data.actualPrice else mContext.getString(R.string.money_sign) + " " + data.totalPrice
        mContentView.mRecyclePriceTipTv.text = if (data.hasReport) mContext.getString(R.string.finally_recycle_price) else mContext.getString(R.string.estimate_recycle_price)

        // Only the order number is passed along as the extra.
        mContentView.mEquipmentInfoRl.setOnClickListener {
            mContext.startActivity<RecycleEquipmentInfoActivity>("orderNo" to data.orderNo)
        }
    }
}
