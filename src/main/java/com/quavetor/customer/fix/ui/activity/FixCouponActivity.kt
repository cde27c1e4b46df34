/*
 * Lists the coupons passed in the "couponlist" intent extra. Tapping a coupon that can be used
 * posts it on RxBus for whatever screen subscribes, then closes this one.
 */
package com.quavetor.customer.fix.ui.activity

import android.support.v7.widget.LinearLayoutManager

import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.OrderCouponListBean
import com.quavetor.customer.fix.ui.adapter.FixUseRedBagAdapter

import kotlinx.android.synthetic.main.activity_fix_use_red_bag.*

class FixCouponActivity : BaseActivity() {

    lateinit var mAdapter: FixUseRedBagAdapter

    override fun getLayoutId() = R.layout.activity_fix_use_red_bag

    override fun initView() {
        val data = intent.getParcelableArrayListExtra<OrderCouponListBean>("couponlist")
        mAdapter = FixUseRedBagAdapter(data)

        with(mRecyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@FixCouponActivity)
            adapter = this@FixCouponActivity.mAdapter
        }

        // Taps on coupons whose canUse flag is false are ignored, and the screen stays open.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.data[position].canUse) {
                RxBus.get().post(mAdapter.data[position])
                finish()
            }
        }
    }
}
