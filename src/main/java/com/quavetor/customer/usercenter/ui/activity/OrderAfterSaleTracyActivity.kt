/*
 * Shows after-sale logistics tracking for the application number given in the launching intent.
 * initView injects the presenter through Dagger. initListener reads the number, builds the list
 * and its footer, and asks the presenter to load tracking. The presenter answers through
 * showAfterSaleTrack, which fills the adapter.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.annotation.SuppressLint
import android.support.v7.widget.LinearLayoutManager
import android.view.ViewGroup

import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.OrderAfterSaleTrackBean
import com.quavetor.customer.usercenter.injection.component.DaggerAuthComponent
import com.quavetor.customer.usercenter.injection.module.AuthModule
import com.quavetor.customer.usercenter.presenter.OrderAfterSaleTracyPresenter
import com.quavetor.customer.usercenter.presenter.view.IOrderAfterSaleTracyView
import com.quavetor.customer.usercenter.ui.adapter.OrderAfterSaleTrackAdapter

import kotlinx.android.synthetic.main.activity_order_after_sale_tracy.*

/**
 * 功能：售后物流追踪
 */
class OrderAfterSaleTracyActivity : BaseMvpActivity<IOrderAfterSaleTracyView, OrderAfterSaleTracyPresenter>(), IOrderAfterSaleTracyView {

    override fun getLayoutId(): Int = R.layout.activity_order_after_sale_tracy
    private var mAdapter: OrderAfterSaleTrackAdapter? = null
    private var applicationNo: String = ""
    override fun initListener() {
        // Read before requestTrackingData, which sends it to the presenter.
        applicationNo = intent.getStringExtra("applicationNo")
        initStatusBar()
        // Runs before the request so the adapter exists when the presenter answers.
        initRecyclerView()
        // 请求物流数据
        requestTrackingData()
        setBackListener()
    }

    override fun initView() {
        DaggerAuthComponent.builder()
                .activityComponent(activityComponent)
                .authModule(AuthModule())
                .build()
                .inject(this)
    }

    /**
     * 售后物流追踪
     */
    @SuppressLint("SetTextI18n")
    override fun showAfterSaleTrack(result: OrderAfterSaleTrackBean) {
        // Replaces the whole list with result.list; nothing happens if the adapter was never
        // created.
        mAdapter?.let {
            it.setNewData(result.list)
        }
    }

    private fun setBackListener() {
        imgBack.setOnClickListener { finish() }
    }

    private fun initStatusBar() {
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setMargin(this, clHead)
    }


    private fun initRecyclerView() {
        mAdapter = OrderAfterSaleTrackAdapter()
        //底部提示
        initInjection()
        rvOrderTrack.apply {
            layoutManager = LinearLayoutManager(this@OrderAfterSaleTracyActivity)
            adapter = mAdapter
        }
    }


    private fun initInjection() {
        //底部提示
        val footView = layoutInflater.inflate(R.layout.item_order_track_foot, rvOrderTrack.parent as ViewGroup, false)
        mAdapter?.addFooterView(footView, 0)
    }

    /**
     * 请求物流数据
     *
     */
    private fun requestTrackingData() {
        presenter.loadAfterSaleTracking(applicationNo)
    }
}
