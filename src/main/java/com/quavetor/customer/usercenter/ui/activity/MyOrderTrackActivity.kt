/*
 * Shows the tracking steps of one order, whose number arrives as the "orderNo" intent extra.
 * initView injects the presenter through Dagger. initListener then reads the order number, sets up
 * the status bar, builds the list with its footer and asks the presenter to load the track. The
 * presenter answers through showOrderTrack, which hands the list to the adapter.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.annotation.SuppressLint
import android.support.v7.widget.LinearLayoutManager
import android.view.ViewGroup

import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.OrderTrackInfoBean
import com.quavetor.customer.usercenter.injection.component.DaggerAuthComponent
import com.quavetor.customer.usercenter.injection.module.AuthModule
import com.quavetor.customer.usercenter.presenter.MyOrderTrackPresenter
import com.quavetor.customer.usercenter.presenter.view.IMyOrderTrackView
import com.quavetor.customer.usercenter.ui.adapter.OrderTrackAdapter

import kotlinx.android.synthetic.main.activity_my_order_track.*

class MyOrderTrackActivity : BaseMvpActivity<IMyOrderTrackView, MyOrderTrackPresenter>(), IMyOrderTrackView {
    override fun getLayoutId(): Int {
        return R.layout.activity_my_order_track
    }

    // Empty until initListener reads the intent extra, and loadOrderTrack sends whatever is here.
    private var orderNo: String = ""
    private var orderTrackAdapter: OrderTrackAdapter? = null
    override fun initListener() {
        orderNo = intent.getStringExtra("orderNo")
        initStatusBar()
        initRecyclerView()
        // initRecyclerView runs first so the adapter exists when a result arrives; a null adapter
        // would make showOrderTrack drop the data silently.
        loadOrderTrack()
        initBackButton()
    }

    private fun initBackButton() {
        imgBack.setOnClickListener {
            finish()
        }
    }

    private fun initStatusBar() {
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setMargin(this, clHead)
    }

    override fun initView() {
        // Injection supplies the presenter that loadOrderTrack calls later.
        DaggerAuthComponent.builder().activityComponent(activityComponent).authModule(AuthModule()).build().inject(this)
    }

    /**
     * 查询订单跟踪
     */
    private fun loadOrderTrack() {
        presenter.loadOrderTrack(orderNo)
    }

    @SuppressLint("SetTextI18n")
    override fun showOrderTrack(result: OrderTrackInfoBean) {
        // The safe call does nothing if the adapter has not been created yet.
        orderTrackAdapter?.setNewData(result.list)
    }


    private fun addFooter() {
        // Inflated against the list's parent with attachToRoot false, so layout params resolve
        // without adding the view there; the adapter then places it as the footer at index 0.
        val layout = layoutInflater.inflate(R.layout.item_order_track_foot, rvOrderTrack.parent as ViewGroup, false)
        orderTrackAdapter?.addFooterView(layout, 0)
    }


    /**
     * 初始化订单跟踪列表
     */
    private fun initRecyclerView() {
        orderTrackAdapter = OrderTrackAdapter()
        addFooter()
        rvOrderTrack.layoutManager = LinearLayoutManager(this)
        rvOrderTrack.adapter = orderTrackAdapter
    }

}
