/*
 * Shows one recycle order's details, using the "orderNo" intent extra. setupViews reads the order
 * number and prepares an empty list, and initInjection then asks the presenter to load the order.
 * The presenter answers through showRecycleOrderDetail, which fills three list sections and binds
 * the action buttons and the equipment-assessment panel. The detail is reloaded on
 * pull-to-refresh, after a successful cancel, and on a ModifyOrderSucessEvent of type "2". Both
 * the error path and hideLoading stop the refresh spinner.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.support.v7.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.hwangjr.rxbus.annotation.Subscribe
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.base.widgets.CustomRefreshHeader
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.RecycleOrderDetailBean
import com.quavetor.customer.usercenter.data.bean.RecycleOrderDetailMultipleItem
import com.quavetor.customer.usercenter.event.ModifyOrderSucessEvent
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.RecycleOrderDetailNewPresenter
import com.quavetor.customer.usercenter.presenter.view.RecycleOrderDetailNewView
import com.quavetor.customer.usercenter.ui.adapter.EquipmentRecyclerAssessAdapter
import com.quavetor.customer.usercenter.ui.adapter.RecycleOrderDetailAdapter

import kotlinx.android.synthetic.main.activity_recycler_order_detail_new.*

import org.jetbrains.anko.internals.AnkoInternals

@Route(path = "/userCenterModule/location")
class RecycleOrderDetailNewActivity : BaseMvpActivity<RecycleOrderDetailNewView,
        RecycleOrderDetailNewPresenter>(), RecycleOrderDetailNewView {

    /**
     * Stays empty until setupViews reads the intent extra, and every later reload sends this
     * value.
     */
    private var orderNo: String = ""
    private var adapter: RecycleOrderDetailAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_recycler_order_detail_new

    override fun initListener() {
        // setupViews must run first because it sets orderNo and creates the adapter. Without it
        // the load would send an empty number, and bindListeners would attach its item-click
        // handler to a null adapter, so the handler would be lost.
        setupViews()
        initInjection()
        bindListeners()
    }

    /**
     * Despite the name, this only starts the first load, so the presenter must already have been
     * injected by initView.
     */
    private fun initInjection() {
        presenter.loadRecycleOrderDetail(orderNo)
    }

    private fun setupViews() {
        refreshOrderDetail.setRefreshHeader(CustomRefreshHeader(this))
        // The "orderNo" extra is required here, because the field is a non-null String.
        orderNo = intent.getStringExtra("orderNo")

        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setMargin(this, clOrderDetailHead)
        // Starts empty and is replaced in full by setNewData each time a detail arrives.
        adapter = RecycleOrderDetailAdapter(arrayListOf())
        orderDetailRecyclerView.layoutManager = LinearLayoutManager(this)
        orderDetailRecyclerView.adapter = adapter
    }

    private fun bindListeners() {
        // 返回
        imgBack.setOnClickListener { finish() }
        // 下拉刷新
        refreshOrderDetail.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.loadRecycleOrderDetail(orderNo)
            }
        })


        // Handles clicks on views inside list items: the customer-service entry opens
        // AgreementActivity, and the plan hint reveals the assessment overlay.
        adapter?.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
            // 在线客服
                R.id.clCustomer -> AnkoInternals.internalStartActivity(this@RecycleOrderDetailNewActivity,
                        AgreementActivity::class.java,
                        arrayOf("url" to BaseConstants.cityName,
                                "hearder_type" to 1))
            // 方案提示查看详情
                R.id.tvPlanHint -> {
                    clEquipmentAssess.setVisible(true)
                }
            }
        }

        // The overlay can be dismissed by tapping its background or its close icon.
        clEquipmentAssess.setOnClickListener { clEquipmentAssess.setVisible(false) }
        imgCloseEquipmentAssess.setOnClickListener { clEquipmentAssess.setVisible(false) }

    }

    override fun initView() {
        DaggerUserCenterComponent.builder()
                .activityComponent(activityComponent)
                .userCenterModule(UserCenterModule())
                .build()
                .inject(this)
    }

    /**
     * Returning true opts this screen into RxBus, so modifyOrderSucessEvent receives events.
     */
    override fun isRxBusEnabled(): Boolean {
        return true
    }

    @Subscribe
    fun modifyOrderSucessEvent(event: ModifyOrderSucessEvent){
        // Type "2" is the value passed to FillTrackNumberActivity below, so saving a tracking
        // number refreshes this screen.
        if (event.modifyOrderType == "2"){
            presenter.loadRecycleOrderDetail(orderNo)
        }
    }

    override fun showRecycleOrderDetail(result: RecycleOrderDetailBean) {
        // Each of the three items carries the same bean, and only the item type decides which
        // section the adapter renders.
        val items = ArrayList<RecycleOrderDetailMultipleItem>()
        // 联系人信息
        items.add(RecycleOrderDetailMultipleItem(RecycleOrderDetailMultipleItem.RECYCLE_ORDER_DETAILP_USER_INFO, result))
        // 订单信息
        items.add(RecycleOrderDetailMultipleItem(RecycleOrderDetailMultipleItem.RECYCLE_ORDER_DETAILP_ORDERINFO, result))
        // 维修信息
        items.add(RecycleOrderDetailMultipleItem(RecycleOrderDetailMultipleItem.RECYCLE_ORDER_DETAILP_REPAIR_INFO, result))
        adapter?.setNewData(items)

        bindOrderDetail(result)
    }

    override fun showOperateResult(result: EmtyBean) {
        // This is the reply to cancelRecycleOrder. Reloading lets the new status hide the button
        // bar.
        ToastUtils.showShort("订单取消成功")
        presenter.loadRecycleOrderDetail(orderNo)
    }

    private fun bindOrderDetail(detail: RecycleOrderDetailBean?) {

        // A new adapter is built on every bind and replaces the previous one on rvEquipmentAssess.
        val equipmentRecyclerAssessAdapter = EquipmentRecyclerAssessAdapter()
        rvEquipmentAssess?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = equipmentRecyclerAssessAdapter
        }
        equipmentRecyclerAssessAdapter.setNewData(detail?.itemInfoList)

        // A cancelled or completed order hides the button bar. Any other status, including a null
        // one, shows it with the cancel button.
        when (detail?.orderInfo?.statusText) {
            "已取消", "已完成" -> clBtnEvent.setVisible(false)
            else -> {
                clBtnEvent.setVisible(true)
                tvOrderStateOne.text = "取消订单"
                tvOrderStateOne.setBackgroundResource(R.drawable.shape_user_order_btn_default)
            }
        }
        // Whether the fill-tracking-number button shows depends only on needExpressNum, not on the
        // status branch above.
        tvOrderStateTwo.setVisible(detail?.orderInfo?.needExpressNum!!)
        tvOrderStateTwo.text = "填写单号"
        tvOrderStateTwo.setBackgroundResource(R.drawable.shape_user_order_btn_default)
        // Passes modifyOrderType "2", which is the value modifyOrderSucessEvent filters on.
        tvOrderStateTwo.setOnClickListener {
            // 填写单号
            AnkoInternals.internalStartActivity(this, FillTrackNumberActivity::class.java,
                    arrayOf("orderNo" to detail?.orderInfo?.orderNo,
                            "modifyOrderType" to "2"))
        }
        // The click listener is set again on every bind, and the cancel result comes back through
        // showOperateResult.
        tvOrderStateOne.setOnClickListener {
            // 取消订单
            presenter.cancelRecycleOrder(detail?.orderInfo?.orderNo!!)
        }


    }

    override fun showErrorMsg(msg: String?) {
        // The qualified super call runs BaseMvpActivity's error handling, then stops the spinner
        // so a failed pull-to-refresh does not keep spinning.
        super<BaseMvpActivity>.showErrorMsg(msg)
        refreshOrderDetail.finishRefresh()
    }

    override fun hideLoading() {
        // Ends the spinner after a normal load, including one started by pull-to-refresh.
        super.hideLoading()
        refreshOrderDetail.finishRefresh()
    }
}
