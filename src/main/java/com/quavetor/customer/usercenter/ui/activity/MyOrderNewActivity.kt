/*
 * Shows the user's orders as a paged, pull-to-refresh list and sends each row's buttons to the
 * next step for that order. initListener builds the views and dialogs, asks the presenter for page
 * 0 and then wires the listeners. The presenter answers through showOrderList, which replaces or
 * appends rows and advances the shared page counter. Refresh, load-more and the three bus events
 * all end in presenter.loadOrderList(page); refresh and the events set page back to 0 first.
 * Button taps are dispatched by button id, then orderType ("5" or "1"), then orderStatus, to
 * screens, routes, dialogs or presenter calls.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.base.widgets.CustomRefreshHeader
import com.quavetor.customer.base.widgets.NotDataView
import com.quavetor.customer.fix.event.OrderListRefreshEvent
import com.quavetor.customer.fix.widget.EngineerCallOutDialog
import com.quavetor.customer.fix.widget.EngineerPhoneInputDialog
import com.quavetor.customer.fix.widget.EngineerVirtualPhoneDialog
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserOrderListBean
import com.quavetor.customer.usercenter.event.ModifyOrderSucessEvent
import com.quavetor.customer.usercenter.event.OrderApplyAfterSaleSucessEvent
import com.quavetor.customer.usercenter.injection.component.DaggerAuthComponent
import com.quavetor.customer.usercenter.injection.module.AuthModule
import com.quavetor.customer.usercenter.presenter.MyOrderNewPresenter
import com.quavetor.customer.usercenter.presenter.view.IMyOrderNewView
import com.quavetor.customer.usercenter.ui.adapter.MyOrderNewAdater
import kotlinx.android.synthetic.main.activity_new_my_order.*
import org.jetbrains.anko.startActivity

/**
 * Description: 我的订单列表
 */
class MyOrderNewActivity : BaseMvpActivity<IMyOrderNewView, MyOrderNewPresenter>()
        , IMyOrderNewView {

    /**
     * Index of the next page to request. showOrderList increments it after every response, so once
     * the first page arrives it is 1 and load-more asks for page 1. A failed request never reaches
     * showOrderList and leaves it unchanged, so the next load-more asks for the same page again.
     */
    private var page: Int = 0
    /**
     * The three dialogs are created in initViews and get their callbacks in bindEvents. Because
     * bindEvents uses ?. on them, running it before initViews would skip the wiring without any
     * error.
     */
    private var callOutDialog: EngineerCallOutDialog? = null //立即回拨
    private var virtualPhoneDialog: EngineerVirtualPhoneDialog? = null//虚拟号码
    private var phoneInputDialog: EngineerPhoneInputDialog? = null//输入手机号

    /**
     * Created in initViews. Every later use goes through ?. or !!, so it must exist before any
     * list listener or presenter result arrives.
     */
    private var orderAdapter: MyOrderNewAdater? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_new_my_order
    }

    /**
     * The order matters. initViews creates the adapter and dialogs that loadOrders' result and
     * bindEvents rely on. Loading is requested before the listeners are attached, and the first
     * result can only arrive after this method returns.
     */
    override fun initListener() {
        initStatusBar()
        initViews()
        loadOrders()
        bindEvents()
    }

    /**
     * Builds the Dagger component from the base activity's component plus a new AuthModule, then
     * injects this activity's injected members.
     */
    override fun initView() {
        DaggerAuthComponent.builder()
                .activityComponent(activityComponent)
                .authModule(AuthModule())
                .build()
                .inject(this)
    }

    /**
     * Uses the current page, which is 0 on start, so the first call fetches the first page.
     */
    private fun loadOrders() {
        presenter.loadOrderList(page)
    }

    private fun initStatusBar() {
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setMargin(this, clHead)
    }

    /**
     * Sets up the refresh header, the dialogs, the adapter with its header row, and the empty
     * view. The list adapter is attached before the header and empty view are added to it.
     */
    private fun initViews() {
        orderRefreshLayout.setRefreshHeader(CustomRefreshHeader(this))
        callOutDialog = EngineerCallOutDialog(this)
        virtualPhoneDialog = EngineerVirtualPhoneDialog(this)
        phoneInputDialog = EngineerPhoneInputDialog(this)
        orderAdapter = MyOrderNewAdater()
        // Must run after the adapter is created on the line above, since it adds the header
        // through orderAdapter?. and would do nothing if the adapter were null.
        initInjection()
        orderRecyclerView.run {
            layoutManager = LinearLayoutManager(this@MyOrderNewActivity)
            adapter = orderAdapter

        }
        // Links the adapter to the RecyclerView it was just set on; the load-more listener in
        // bindEvents is also given this same view.
        orderAdapter?.bindToRecyclerView(orderRecyclerView)
        // The !! throws if the application context has not been set. The empty view shows the
        // no_data_order text when the adapter has no rows.
        val notDataView = NotDataView(BaseApplication.context!!, null)
        notDataView.setNotaImage(0)
        val nodata = getString(R.string.no_data_order)
        notDataView.setTitle(nodata)
        orderAdapter?.setEmptyView(notDataView)

    }

    /**
     * Inflates item_order_new_head and adds it as the adapter's first header. The RecyclerView's
     * parent is passed so the layout params resolve, and attachToRoot is false so the row is not
     * added to that parent directly.
     */
    fun initInjection() {
        val msgHead: View = layoutInflater.inflate(R.layout.item_order_new_head,
                orderRecyclerView.parent as ViewGroup,
                false)
        orderAdapter?.addHeaderView(msgHead, 0)
    }

    /**
     * Wires navigation, refresh, load-more, row taps, button taps and the scrolling title fade. It
     * relies on the dialogs and adapter created in initViews.
     */
    private fun bindEvents() {

        imgBack.setOnClickListener {
            finish()
        }
        tvOtherOrder.setOnClickListener {
            startActivity<OtherOrderNewActivity>()
        }
        // Pull-to-refresh restarts from page 0. showOrderList then sees page == 0 and replaces the
        // rows instead of appending. The spinner is stopped in hideLoading or showErrorMsg.
        orderRefreshLayout.setOnRefreshListener { refreshlayout ->
            page = 0
            presenter.loadOrderList(page)
        }
        // Call-out flow: calling with the shown phone binds a private call at once. Choosing to
        // change the number opens phoneInputDialog for the same order, and confirming there leads
        // to the same bindPrivateCall.
        callOutDialog?.setCallback(object : EngineerCallOutDialog.EngineerCallOutCallback {
            override fun onCallPhone(phone: String, orderNo: String) {
                presenter.bindPrivateCall(orderNo, phone)
            }

            override fun onAlterPhone(orderNo: String) {
                phoneInputDialog?.showOrder(orderNo)
            }

        })

        phoneInputDialog?.setCallback(object : EngineerPhoneInputDialog.EngineerPhoneInputCallBack {
            override fun onConfirm(phone: String, orderNo: String) {
                presenter.bindPrivateCall(orderNo, phone)
            }

        })

        //去加载更多
        orderAdapter?.setOnLoadMoreListener({
            // Requests the current page without changing it; showOrderList appends the rows and
            // increments page.
            presenter.loadOrderList(page)
        }, orderRecyclerView)

        // Only orderType "5" and "1" rows open MyOrderNewDetailActivity, both with the row's
        // orderNo. Taps on rows of any other type do nothing.
        orderAdapter?.setOnItemClickListener { _, view, position ->
            Log.d("orderdebug", "orderNo------${orderAdapter!!.data[position].orderNo}")
            when (orderAdapter?.data?.get(position)?.orderType) {
                "5" -> {
                    startActivity<MyOrderNewDetailActivity>(
                            "orderNo" to orderAdapter!!.data[position].orderNo)
                }
                "1" -> { //服务订单
                    startActivity<MyOrderNewDetailActivity>(
                            "orderNo" to orderAdapter!!.data[position].orderNo)
                }
            }
        }

        // Each row can have up to four buttons. The action comes from the button id, then
        // orderType ("5" or "1"), then orderStatus as a string. Any combination not listed does
        // nothing. In branches using orderNo!! or mobileNum!!, a null value throws.
        orderAdapter?.setOnItemChildClickListener { _, view, position ->
            val data = orderAdapter?.data?.get(position)
            when (view.id) {
                R.id.tvOrderStateOne -> {
                    when (data?.orderType) {
                        "5" -> { //回收
                            when (data.orderStatus) {
                                "1" -> { //待寄出
                                    if (data.needTrackingNum) {//填写快递单号
                                        // A recycle order waiting to be sent opens tracking-number
                                        // entry when needTrackingNum is true, with modifyOrderType
                                        // "0". modifyOrderSucessEvent reloads only for that type.
                                        // Otherwise it opens AgreementActivity with
                                        // BaseConstants.cityName as the url.
                                        startActivity<FillTrackNumberActivity>("orderNo" to orderAdapter?.data?.get(position)?.orderNo!!,
                                                "modifyOrderType" to "0")
                                    } else {
                                        //查看协议
                                        startActivity<AgreementActivity>("url" to BaseConstants.cityName,
                                                "hearder_type" to 1)
                                    }
                                }
                                "3" -> { //收款中
                                    startActivity<AgreementActivity>("url" to BaseConstants.cityName,
                                            "hearder_type" to 1)
                                }
                                "5" ->//已成交
                                {
                                    ARouter.getInstance().build("/userCenterModule/complaint")
                                            .withString("orderNo", orderAdapter?.data?.get(position)?.orderNo!!)
                                            .withString("orderType", "fix").navigation()
                                }
                                "7" ->//待付款
                                {
                                    ARouter.getInstance().build("/fixModule/payOrder")
                                            .withString("orderNo", orderAdapter?.data?.get(position)?.orderNo!!)
                                            .navigation()
                                }
                                "9" -> { //已完成
                                    // intent_rate_type is 1 here, the same value the service-order
                                    // evaluate branch passes.
                                    ARouter.getInstance().build("/fixModule/evaluateService").withString("orderNo", orderAdapter?.data?.get(position)?.orderNo!!).withInt("intent_rate_type", 1).navigation()
                                }
                                "11" -> { //再次回收
                                    // Starts a new flow at brand/model selection with problemId 0,
                                    // rather than acting on this order.
                                    ARouter.getInstance().build("/fixModule/fixBrandModelSelect")
                                            .withInt("problemId", 0)
                                            .withString("probleName", "更多服务")
                                            .navigation()
                                }
                            }
                        }

                        "1" -> {//服务
                            when (data.orderStatus) {
                                "1" -> {//待上门   工程师正在赶往维修地点
                                    startActivity<AgreementActivity>("url" to BaseConstants.cityName,
                                            "hearder_type" to 1)
                                }
                                "3", "5" -> {//待上门
                                    // For service statuses "3" and "5", the first button opens the
                                    // call-out dialog with the row's mobileNum and orderNo. That
                                    // dialog's callback then leads to presenter.bindPrivateCall.
                                    callOutDialog?.showPhoneAndOrder(orderAdapter?.data?.get(position)?.mobileNum!!,
                                            orderAdapter?.data?.get(position)?.orderNo!!)
                                }
                                "7" -> {//维修中
                                    ARouter.getInstance().build("/userCenterModule/complaint")
                                            .withString("orderNo", orderAdapter?.data?.get(position)?.orderNo!!)
                                            .withString("orderType", "fix").navigation()
                                }
                                "9" -> { //待支付
                                    ARouter.getInstance().build("/fixModule/payOrder")
                                            .withString("orderNo", orderAdapter?.data?.get(position)?.orderNo!!)
                                            .navigation()
                                }
                                "11" -> {//待评价   去评价
                                    ARouter.getInstance().build("/fixModule/evaluateService").withString("orderNo", orderAdapter?.data?.get(position)?.orderNo!!)
                                            .withInt("intent_rate_type", 1)
                                            .navigation()
                                }
                                "13" -> {//待评价   去预约
                                    ARouter.getInstance().build("/fixModule/fixBrandModelSelect")
                                            .withInt("problemId", 0).withString("probleName", "更多服务")
                                            .navigation()
                                }
                            }

                        }
                    }
                }

                // Second button. Some statuses have deliberately empty branches, so tapping those
                // does nothing.
                R.id.tvOrderStateTwo -> {
                    when (data?.orderType) {
                        "5" -> { //回收

                            when (data.orderStatus) {
                                "1" -> { //待寄出
                                    //查看协议
                                    startActivity<AgreementActivity>("url" to BaseConstants.cityName,
                                            "hearder_type" to 1)
                                }
                                "3" -> { //收款中
                                    // Unlike the other AgreementActivity launches, this one passes
                                    // the row's expressUrl and no hearder_type.
                                    startActivity<AgreementActivity>("url" to orderAdapter!!.data[position].expressUrl)
                                }
                                "5" -> { //已成交
                                    //没有编辑按钮
                                }
                                "7" -> { //已付款
                                    ARouter.getInstance().build("/userCenterModule/complaint")
                                            .withString("orderNo", orderAdapter?.data?.get(position)?.orderNo!!)
                                            .withString("orderType", "recycle").navigation()
                                }
                                "9" -> {
                                    startActivity<OrderApplyAfterSaleActivity>("orderNo" to orderAdapter!!.data[position].orderNo)
                                }
                            }
                        }
                        "1" -> {//服务

                            when (data.orderStatus) {
                                "1" -> { //待上门

                                    //编辑代上门订单
                                    startActivity<ModifyOrderActivity>("orderNo" to orderAdapter!!.data[position].orderNo,
                                            "modifyOrderType" to "0",
                                            "isShowRemarksAndRequireData" to true)
                                }
                                "3" -> { //待接单
                                    // The reminder is sent only if the user confirms the dialog.
                                    // The orderNo is read again from the adapter when the confirm
                                    // lambda runs.
                                    DialogUtil.showWaringDialog(this@MyOrderNewActivity,
                                            "提示",
                                            "工程师正快马加鞭赶来，确定立即催单吗",
                                            "确定") {
                                        //提醒工程师
                                        presenter.remindOrder(orderAdapter?.data?.get(position)?.orderNo!!)

                                    }

                                }
                                "5" -> {//待接单
                                    DialogUtil.showWaringDialog(this@MyOrderNewActivity,
                                            "提示",
                                            "工程师正快马加鞭赶来，确定立即催单吗",
                                            "确定") {
                                        //提醒工程师
                                        presenter.remindOrder(orderAdapter?.data?.get(position)?.orderNo!!)

                                    }
                                }
                                "7" -> {//待付款   没有编辑按钮
                                }
                                "9" -> {
                                    ARouter.getInstance().build("/userCenterModule/complaint")
                                            .withString("orderNo", orderAdapter?.data?.get(position)?.orderNo!!)
                                            .withString("orderType", "fix").navigation()
                                }
                                "11" -> {//已完成
                                    startActivity<OrderApplyAfterSaleActivity>("orderNo" to orderAdapter!!.data[position].orderNo)
                                }
                            }
                        }
                    }
                }

                // Third button. For recycle orders only statuses "9" and "1" act; for service
                // orders only "1", "5" and "11" act.
                R.id.tvOrderStateThree -> {

                    when (data?.orderType) {
                        "5" -> { //回收

                            when (data.orderStatus) {
                                "9" -> { //物流详情
                                    startActivity<AgreementActivity>("url" to orderAdapter!!.data[position].expressUrl)
                                }
                                "1" -> //待寄出 编辑寄出
                                    startActivity<ModifyOrderActivity>("orderNo" to orderAdapter?.data!![position].orderNo,
                                            "modifyOrderType" to "0",
                                            "isShowRemarksAndRequireData" to false)
                            }
                        }
                        "1" -> {//服务

                            when (data.orderStatus) {
                                "1" -> { //待上门 取消订单
                                    startActivity<CancelOrderActivity>("orderNo" to orderAdapter?.data?.get(position)?.orderNo!!)
                                }
                                "3" -> { //待接单
                                }

                                "5" -> {//待接单
                                    ARouter.getInstance().build("/userCenterModule/complaint")
                                            .withString("orderNo", orderAdapter?.data?.get(position)?.orderNo!!)
                                            .withString("orderType", "fix").navigation()
                                }
                                "7" -> {//待付款  没有编辑按钮
                                }
                                "9" -> {//待评论
                                }
                                "11" -> {
                                    ARouter.getInstance().build("/userCenterModule/complaint")
                                            .withString("orderNo", orderAdapter?.data?.get(position)?.orderNo!!)
                                            .withString("orderType", "fix").navigation()
                                }
                            }
                        }
                    }
                }

                // Fourth button: only recycle orders with status "9" or "1" have an action; for
                // other rows the tap is ignored.
                R.id.tvOrderStateFour -> {
                    when (data?.orderType) {
                        "5" -> { //回收

                            when (data.orderStatus) {
                                "9" -> { //申请售后
                                    ARouter.getInstance().build("/userCenterModule/complaint")
                                            .withString("orderNo", orderAdapter?.data?.get(position)?.orderNo!!)
                                            .withString("orderType", "fix").navigation()
                                }
                                "1" -> //待寄出 取消订单
                                    startActivity<CancelOrderActivity>("orderNo" to orderAdapter?.data?.get(position)?.orderNo!!)
                            }
                        }

                    }
                }


            }
        }

        // 标题栏随列表滚动渐显
        var totalDy = 0
        // The title fades in over the first 108 pixels of total scroll.
        val titleOffset = 108
        // totalDy is a local captured by the listener and keeps the running sum of vertical scroll
        // deltas.
        orderRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalDy += dy
                when {
                    totalDy <= 0 -> tvTitle.alpha = 0.0f
                    // Alpha grows linearly with scroll. For example, totalDy 54 gives 54 / 108 =
                    // 0.5, and anything past 108 gives full opacity.
                    totalDy in 1..titleOffset -> tvTitle.alpha = totalDy.toFloat() / titleOffset.toFloat()
                    else -> tvTitle.alpha = 1.0f
                }

            }
        })
    }

    /**
     * An after-sale application succeeded, so the list reloads from page 0 and its rows are
     * replaced.
     */
    @Subscribe
    fun applyAfterCauseSucess(event: OrderApplyAfterSaleSucessEvent) {
        page = 0
        presenter.loadOrderList(page)
    }

    override fun onOrderListEmpty() {
        ToastUtil.toast(this, getString(R.string.remindOrderSuccess))
    }

    @Subscribe
    fun modifyOrderSucessEvent(event: ModifyOrderSucessEvent) {
        // Only type "0" edits trigger a reload. Both the edit and tracking-number screens are
        // opened from here with that type.
        if (event.modifyOrderType == "0") {
            page = 0
            presenter.loadOrderList(page)
        }
    }

    override fun isRxBusEnabled(): Boolean {
        return true
    }

    /**
     * A generic refresh request from the bus reloads page 0.
     */
    @Subscribe
    fun refreshCurrenInterface(event: OrderListRefreshEvent) {
        page = 0
        presenter.loadOrderList(page)
    }


    /**
     * Opens the virtual-number dialog with the phone passed in.
     */
    override fun showOrderListError(phone: String) {
        virtualPhoneDialog?.showPhone(phone)
    }

    /**
     * When page is 0 the rows replace the list; otherwise they are appended. Fewer rows than
     * BaseConstants.defaultPageSize means there is nothing more to load, so load-more is ended. A
     * full page on later requests calls loadMoreComplete so another load can start.
     */
    override fun showOrderList(result: UserOrderListBean) {
        if (page == 0) {
            orderAdapter?.setNewData(result.list)
            // A short first page ends load-more at once. A full first page leaves load-more
            // available without calling loadMoreComplete.
            if (result.list.size < BaseConstants.defaultPageSize) {
                orderAdapter?.loadMoreEnd()
            }
        } else {
            orderAdapter?.addData(result.list)

            if (result.list.size < BaseConstants.defaultPageSize) {
                orderAdapter?.loadMoreEnd()
            } else {
                orderAdapter?.loadMoreComplete()
            }
        }
        // Runs for every response, including a short last page. After a refresh it makes the next
        // load-more request page 1.
        page++
    }

    /**
     * Stops the pull-to-refresh spinner whenever the base class hides loading, so it does not keep
     * spinning after a reload.
     */
    override fun hideLoading() {
        super.hideLoading()
        orderRefreshLayout.finishRefresh()
    }

    /**
     * Uses BaseMvpActivity's version explicitly, then also stops the refresh spinner so a failed
     * reload does not leave it running.
     */
    override fun showErrorMsg(msg: String?) {
        super<BaseMvpActivity>.showErrorMsg(msg)
        orderRefreshLayout.finishRefresh()
    }
}
