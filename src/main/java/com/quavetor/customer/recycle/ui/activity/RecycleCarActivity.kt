/*
 * Shows the recycle cart stored as JSON in shared preferences under recyclecar, with its total
 * price, or an empty view when nothing is stored. Deleting a row recomputes the total from the
 * adapter and writes the remaining rows back under the same key, so the stored cart matches the
 * list. The footer's continue button and the place-order event both close the page.
 */
package com.quavetor.customer.recycle.ui.activity

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.devspark.robototextview.widget.RobotoTextView
import com.google.gson.Gson
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.base.widgets.NotDataView
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecyclePhoneInfoBean
import com.quavetor.customer.recycle.event.RecyclePlaceOrderCompleteEvent
import com.quavetor.customer.recycle.ui.adapter.RecycleCarAdapter
import com.quavetor.purchase.util.SPUtils
import kotlinx.android.synthetic.main.activity_recycle_car.*
import org.jetbrains.anko.startActivity
import java.math.BigDecimal

/**
 * @desc 勾选购物车页
 */

class RecycleCarActivity : BaseActivity() {

    /**
     * Assigned only in initView, and only when the stored list is non-empty.
     */
    lateinit var mAdapter: RecycleCarAdapter

    override fun getLayoutId(): Int = R.layout.activity_recycle_car
    fun isSwipeEnabled(): Boolean = true


    override fun initView() {
        val recycleCarData = SPUtils.get(this, "recyclecar", "") as String
        // An empty stored string and an empty parsed list both lead to the no-data view.
        if (recycleCarData.isNotEmpty()) {
            // The type token keeps the element type, so Gson builds RecyclePhoneInfoBean items
            // rather than generic maps.
            val carList = Gson().fromJson<List<RecyclePhoneInfoBean>>(recycleCarData, RecyclePhoneListTypeToken().type)

            if (carList != null && carList.isNotEmpty()) {
                mAdapter = RecycleCarAdapter(carList)
                val footerView = View.inflate(this, R.layout.footer_recycle_car, null)
                footerView.findViewById<RobotoTextView>(R.id.mContinueRecycleTv).setOnClickListener {
                    // Subscribers to this event, such as close below, receive it before this page
                    // finishes.
                    RxBus.get().post(RecyclePlaceOrderCompleteEvent())
                    finish()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                mAdapter.addFooterView(footerView)
                mRecyclerView.setHasFixedSize(true)
                mRecyclerView.layoutManager = LinearLayoutManager(this)
                mRecyclerView.adapter = mAdapter
                mAdapter.setDeleteListener {
                    var price = BigDecimal("0.0")
                    mAdapter.data.forEach {
                        price = price.add(BigDecimal(it.countedPrice.toDouble().toString()))
                    }
                    mTotalPriceTv.text = price.toPlainString()

                    val json = Gson().toJson(mAdapter.data)
                    // Overwrites the stored cart. An emptied list is stored as [], which parses to
                    // an empty list and shows the no-data view when the page is opened again.
                    SPUtils.put(this@RecycleCarActivity, "recyclecar", json)
                }


                // Totals are summed as BigDecimal, so e.g. "12.5" plus "7.5" shows "20.0".
                var recycleTotalPrice = BigDecimal("0.0")
                carList.forEach {
                    recycleTotalPrice = recycleTotalPrice.add(BigDecimal(it.countedPrice.toDouble().toString()))
                }

                mTotalPriceTv.text = recycleTotalPrice.toPlainString()
                mConfirmOrderBt.setOnClickListener {
                    startActivity<RecycleConfirmOrderActivity>("recycleitemdata" to "")
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            } else {
                showNoDataView()
            }
        } else {
            showNoDataView()
        }
    }

    /**
     * Sets up NotDataView with image 3 and the add-order button text; its button only closes the
     * page.
     */
    private fun showNoDataView() {
        notDataView.setVisible(true)
        notDataView.setNotaImage(3)
        notDataView.setBtText(getString(R.string.add_new_order))
        notDataView.setTitle(getString(R.string.no_data_address))
        notDataView.setOnClickCallback(object : NotDataView.ClickCallback {
            override fun onClick2() {
               finish()
            }
        })
    }

    /**
     * 收到下单完成事件时关闭当前页面
     */
    @Subscribe
    fun close(event: RecyclePlaceOrderCompleteEvent) {
        // Finishes on any RecyclePlaceOrderCompleteEvent, including the one posted by this page's
        // own footer.
        finish()
    }
}
