/*
 * Builds the estimate summary card for a list of phones. It sums every item's counted price into a
 * total and shows each item in a non-scrolling list. Clicking an item opens a detail screen with
 * that item as JSON. The service agreement text links to a URL read from shared preferences.
 */
package com.quavetor.customer.recycle.ui.holder

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.google.gson.Gson
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecyclePhoneInfoBean
import com.quavetor.customer.recycle.ui.activity.RecycleEstiMateInfoActivity
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.recycle.ui.adapter.RecycleModelInfoAdapter
import com.quavetor.purchase.util.SPUtils
import kotlinx.android.synthetic.main.layout_recycle_estimate_info.view.*
import org.jetbrains.anko.startActivity
import java.math.BigDecimal

class RecycleEstimatInfoHolder(mContext: Context) : BaseHolder<List<RecyclePhoneInfoBean>>(mContext) {

    override fun createView(): View {
        return View.inflate(mContext, R.layout.layout_recycle_estimate_info, null)
    }

    override fun setData(data: List<RecyclePhoneInfoBean>) {
        // The sum uses BigDecimal built from each price's Double string, so 0.1 and 0.2 add to
        // exactly 0.3; an empty list shows 0.0.
        var totalPrice = BigDecimal("0.0")

        for (phoneInfoBean in data) {
            totalPrice = totalPrice.add(BigDecimal(phoneInfoBean.countedPrice.toDouble().toString()))
        }
        val mRecycleModelInfoAdapter = RecycleModelInfoAdapter(data)
        mContentView.mRecyclerView.setHasFixedSize(true)
        mContentView.mRecyclerView.adapter = mRecycleModelInfoAdapter
        // Vertical scrolling is turned off so the list only grows with its content inside the
        // surrounding layout.
        mContentView.mRecyclerView.layoutManager = object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean {
                //禁止滑动
                return false
            }
        }

        // The clicked bean is serialized with Gson because it travels to the next screen as a
        // string extra.
        mRecycleModelInfoAdapter.setOnItemClickListener { _, _, position ->
            mContext.startActivity<RecycleEstiMateInfoActivity>("phoneinfo" to Gson().toJson(mRecycleModelInfoAdapter.data[position]))
        }

        // toPlainString keeps large totals out of exponent form.
        mContentView.mRecyclePriceTv.text = mContext.getString(R.string.money_sign) + " " + totalPrice.toPlainString()
        mContentView.mServiceAgreementTv.setOnClickListener {
            // The URL falls back to an empty string when the key was never stored.
            mContext.startActivity<AgreementActivity>("url" to ((SPUtils[mContext, "recycleAgreement", ""]) as String))
        }

    }

}
