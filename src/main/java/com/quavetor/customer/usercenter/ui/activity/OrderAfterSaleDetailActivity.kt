/*
 * Shows one after-sale application in a pull-to-refresh list and sets up to three action buttons
 * from the application's type and user-facing status. Startup runs through initListener: it reads
 * the application number from the intent, sets up the status bar, builds the adapter and dialogs,
 * asks the presenter for the detail, then wires the listeners. Each detail result rebuilds the
 * list, stores the bean in detailBean and relabels the buttons. The button listeners later read
 * detailBean to open a screen, a complaint route, a cancel request or the engineer call flow.
 * Edits come back as an RxBus event and cancellations as a success callback, and both reload the
 * detail.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.base.widgets.CustomRefreshHeader
import com.quavetor.customer.fix.widget.EngineerCallOutDialog
import com.quavetor.customer.fix.widget.EngineerPhoneInputDialog
import com.quavetor.customer.fix.widget.EngineerVirtualPhoneDialog
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserOrderAfterSaleDetailBean
import com.quavetor.customer.usercenter.data.bean.UserOrderAfterSaleDetailMultipleItem
import com.quavetor.customer.usercenter.event.ModifyOrderSucessEvent
import com.quavetor.customer.usercenter.injection.component.DaggerAuthComponent
import com.quavetor.customer.usercenter.injection.module.AuthModule
import com.quavetor.customer.usercenter.presenter.OrderAfterSaleDetailPresenter
import com.quavetor.customer.usercenter.presenter.view.IOrderAfterSaleDetailView
import com.quavetor.customer.usercenter.ui.adapter.MyOrderAfterSaleDetailAdapter

import kotlinx.android.synthetic.main.activity_order_after_sale_detail.*

import org.jetbrains.anko.startActivity

/*
 * 售后单 详情
 * */
class OrderAfterSaleDetailActivity : BaseMvpActivity<IOrderAfterSaleDetailView, OrderAfterSaleDetailPresenter>(),
        IOrderAfterSaleDetailView {
    /**
     * Holds the latest detail from showAfterSaleDetail. It is null until the first load succeeds,
     * so a button tap before then matches no branch of the click handlers and does nothing.
     */
    private var detailBean: UserOrderAfterSaleDetailBean? = null
    /**
     * Created in initView5 with an empty list, and its data is replaced as a whole on every load.
     * initEvent attaches the child-click listener only if the adapter already exists.
     */
    private var adapter: MyOrderAfterSaleDetailAdapter? = null
    /**
     * Opened by tvOrderStateOne for type 1, status 36. Its callback either binds a call or hands
     * over to phoneInputDialog.
     */
    private var callOutDialog: EngineerCallOutDialog? = null
    //虚拟电话dialog
    private var virtualPhoneDialog: EngineerVirtualPhoneDialog? = null
    /**
     * 手动输入电话dialog
     */
    private var phoneInputDialog: EngineerPhoneInputDialog? = null

    /**
     * Application number from the launching intent. The first load, pull refreshes, event reloads
     * and post-cancel reloads all use it.
     */
    private var orderNo: String = ""

    /**
     * Inflates the footer-button layout against the RecyclerView's parent without attaching it, so
     * the view gets that parent's layout params, then adds it as the adapter's footer at index 0.
     * It must run after the adapter is created, otherwise the safe call adds nothing.
     */
    private fun initInjection() {
        val header: View = layoutInflater.inflate(R.layout.item_order_detail_footbtn, orderDetailRecyclerView.parent as ViewGroup, false)
        adapter?.addFooterView(header, 0)
    }

    override fun getLayoutId(): Int = R.layout.activity_order_after_sale_detail

    /**
     * Asks the presenter for the detail of orderNo. The view methods at the end of the class
     * handle what comes back.
     */
    private fun loadDetail() {
        presenter.loadAfterSaleDetail(orderNo)
    }

    /**
     * Order matters here. initView5 must create the adapter and dialogs before initEvent, because
     * initEvent attaches listeners through safe calls and would silently skip anything still null.
     * loadDetail depends on the presenter injected in initView. The launching intent is expected
     * to carry an applicationNo string extra.
     */
    override fun initListener() {
        orderNo = intent.getStringExtra("applicationNo")
        initStatusBar()
        initView5()
        loadDetail()
        initEvent()
    }

    private fun initEvent() {
        imgBack.setOnClickListener { finish() }
        // A pull re-requests the same application. The spinner is stopped in showAfterSaleDetail
        // or showErrorMsg.
        refreshOrderDetail.setOnRefreshListener {
            presenter.loadAfterSaleDetail(orderNo)
        }
        // Only the tvOrderStateText child click is handled. The cast treats adapter data as
        // nullable items. A missing latestTrackingInfo or canClick ignores the tap.
        adapter?.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            var entity: UserOrderAfterSaleDetailMultipleItem? = adapter?.data?.get(position) as UserOrderAfterSaleDetailMultipleItem?
            var bean: UserOrderAfterSaleDetailBean? = entity?.bean
            when (view.id) {
                R.id.tvOrderStateText -> {

                    if (bean?.latestTrackingInfo?.canClick == true) {
                        startActivity<OrderAfterSaleTracyActivity>("applicationNo" to bean?.applicationInfo?.applicationNo)
                    }

                }
            }
        }
        // First button. Every status that labels it 联系客服 opens AgreementActivity with
        // BaseConstants.cityName as url and hearder_type 1. Only type 1, status 36, where it reads
        // 联系工程师, opens the call-out dialog with the customer's mobile number and the application
        // number. For example, type 3, status 60 shows only this button, and tapping it opens
        // AgreementActivity.
        tvOrderStateOne.setOnClickListener {
            when (detailBean?.applicationInfo?.applicationType) {
                "3" -> {
                    when (detailBean?.applicationInfo?.applicationStatusToUser) {
                        "53", "54", "55", "56", "57", "58", "59", "60" -> startActivity<AgreementActivity>("url" to BaseConstants.cityName, "hearder_type" to 1)
                    }

                }
                "1" -> {
                    when (detailBean?.applicationInfo?.applicationStatusToUser) {
                        "33", "34", "35", "37", "38", "39" -> startActivity<AgreementActivity>("url" to BaseConstants.cityName, "hearder_type" to 1)
                        "36" -> callOutDialog?.let {
                            it.showPhoneAndOrder(detailBean?.customerInfo?.mobileNum!!, detailBean?.applicationInfo?.applicationNo!!)
                        }
                    }
                }
            }
        }
        // Second button, whose action follows its label from updateButtons. 修改订单 opens
        // ModifyOrderActivity with modifyOrderType "1", showing remarks and requirement data for
        // type 1 only. 填写快递 opens FillTrackNumberActivity, 查看物流 opens the express URL, and 投诉
        // routes to the complaint screen with orderType application. For type 1, status 36, the
        // button reads 联系客服 and opens AgreementActivity.
        tvOrderStateTwo.setOnClickListener {
            when (detailBean?.applicationInfo?.applicationType) {
                "3" -> {
                    when (detailBean?.applicationInfo?.applicationStatusToUser) {
                        "53" -> startActivity<ModifyOrderActivity>("orderNo" to detailBean?.applicationInfo?.applicationNo, "modifyOrderType" to "1", "isShowRemarksAndRequireData" to false)
                        "54" -> startActivity<FillTrackNumberActivity>("orderNo" to detailBean?.applicationInfo?.applicationNo, "modifyOrderType" to "1")
                        "55", "59" -> startActivity<AgreementActivity>("url" to detailBean?.expressInfo?.expressUrl)
                        "56", "57", "58" -> ARouter.getInstance()
                                .build("/userCenterModule/complaint")
                                .withString("orderNo", detailBean?.applicationInfo?.applicationNo)
                                .withString("orderType", "application")
                                .navigation()


                    }

                }
                "1" -> {
                    when (detailBean?.applicationInfo?.applicationStatusToUser) {
                        "33" -> startActivity<ModifyOrderActivity>("orderNo" to detailBean?.applicationInfo?.applicationNo, "modifyOrderType" to "1", "isShowRemarksAndRequireData" to true)
                        "35", "37", "38" -> ARouter.getInstance()
                                .build("/userCenterModule/complaint")
                                .withString("orderNo", detailBean?.applicationInfo?.applicationNo).withString("orderType", "application")
                                .navigation()
                        "36" -> startActivity<AgreementActivity>("url" to BaseConstants.cityName, "hearder_type" to 1)
                    }
                }
            }
        }
        // Third button. 取消订单 (type 1 status 33, type 3 status 53) asks for confirmation and then
        // calls cancelAfterSale, while 投诉 routes to the complaint screen. For type 1, status 36,
        // the route gets orderType recycle; every other complaint route in this class passes
        // application.
        tvOrderStateThree.setOnClickListener {
            when (detailBean?.applicationInfo?.applicationType) {
                "3" -> {
                    when (detailBean?.applicationInfo?.applicationStatusToUser) {
                        "59" -> ARouter.getInstance()
                                .build("/userCenterModule/complaint")
                                .withString("orderNo", detailBean?.applicationInfo?.applicationNo)
                                .withString("orderType", "application")
                                .navigation()
                        "53" -> DialogUtil.showWaringDialog(this@OrderAfterSaleDetailActivity, "提示", "请确定是否取消订单", "确定") {
                            // Runs only after the user confirms. showAfterSaleSuccess then reloads
                            // the detail, so the buttons follow the new status.
                            presenter.cancelAfterSale(detailBean?.applicationInfo?.applicationNo!!)
                        }
                    }

                }
                "1" -> {
                    when (detailBean?.applicationInfo?.applicationStatusToUser) {
                        "36" -> ARouter.getInstance()
                                .build("/userCenterModule/complaint")
                                .withString("orderNo", detailBean?.applicationInfo?.applicationNo)
                                .withString("orderType", "recycle")
                                .navigation()
                        "33" -> DialogUtil.showWaringDialog(this@OrderAfterSaleDetailActivity, "提示", "请确定是否取消订单", "确定") {
                            presenter.cancelAfterSale(detailBean?.applicationInfo?.applicationNo!!)
                        }
                    }
                }
            }
        }
        // Calling from the call-out dialog binds a private call for the order and the chosen
        // phone. Choosing to change the number opens phoneInputDialog for the same order.
        callOutDialog?.setCallback(object : EngineerCallOutDialog.EngineerCallOutCallback {
            override fun onCallPhone(phone: String, orderNo: String) {
                presenter.bindPrivateCall(orderNo, phone)
            }

            override fun onAlterPhone(orderNo: String) {
                phoneInputDialog?.showOrder(orderNo)
            }


        })
        /**
         * 电话输入确定
         */
        phoneInputDialog?.setCallback(object : EngineerPhoneInputDialog.EngineerPhoneInputCallBack {
            // A manually entered number goes through the same bindPrivateCall as the call-out
            // dialog.
            override fun onConfirm(phone: String, orderNo: String) {
                presenter.bindPrivateCall(orderNo, phone)
            }
        })
    }

    /**
     * Applies StatusBarUtil's immersive and dark modes to this window, then its margin adjustment
     * to clOrderDetailHead.
     */
    private fun initStatusBar() {
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setMargin(this, clOrderDetailHead)
    }

    /**
     * Creates all three dialogs and the adapter over an empty list before initEvent or any load
     * can use them. The list fills only when the first detail arrives.
     */
    private fun initView5() {
        refreshOrderDetail.setRefreshHeader(CustomRefreshHeader(this))
        callOutDialog = EngineerCallOutDialog(this)
        virtualPhoneDialog = EngineerVirtualPhoneDialog(this)
        phoneInputDialog = EngineerPhoneInputDialog(this)
        val testData: MutableList<UserOrderAfterSaleDetailMultipleItem> = mutableListOf<UserOrderAfterSaleDetailMultipleItem>()
        adapter = MyOrderAfterSaleDetailAdapter(testData)
        // The footer can only be added once the adapter exists, and it is attached to the
        // RecyclerView along with the adapter.
        initInjection()
        orderDetailRecyclerView.run {
            layoutManager = LinearLayoutManager(this@OrderAfterSaleDetailActivity)
            // Inside run the receiver is the RecyclerView, so the plain adapter is its property
            // and the qualified one is this activity's field.
            adapter = this@OrderAfterSaleDetailActivity.adapter
        }
    }

    /**
     * Injects the presenter and other dependencies through Dagger. loadDetail in initListener
     * needs this to be done first.
     */
    override fun initView() {
        DaggerAuthComponent.builder()
                .activityComponent(activityComponent)
                .authModule(AuthModule())
                .build()
                .inject(this)
    }


    override fun isRxBusEnabled(): Boolean = true

    @Subscribe
    fun modifyOrderSucessEvent(event: ModifyOrderSucessEvent) {
        // Only modifications of type "1" trigger a reload. That is the value this activity passes
        // to both ModifyOrderActivity and FillTrackNumberActivity.
        if (event.modifyOrderType == "1") {
            presenter.loadAfterSaleDetail(orderNo)
        }
    }

    /**
     * Maps applicationType and applicationStatusToUser to the visible buttons, their labels and a
     * shared default style. The click listeners in initEvent branch on the same codes, so a new
     * status needs both places changed. For example, type 1, status 35 shows 联系客服 and 投诉 and hides
     * the third button. Type 1 with an unlisted status, and type 5, hide the button container and
     * all three buttons.
     */
    private fun updateButtons(bean: UserOrderAfterSaleDetailBean) {
        when (bean.applicationInfo.applicationType) {
            "1" -> {
                when (bean.applicationInfo.applicationStatusToUser) {
                    "33" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(true)
                        tvOrderStateThree?.setVisible(true)
                        tvOrderStateOne?.text = "联系客服"
                        tvOrderStateTwo?.text = "修改订单"
                        tvOrderStateThree?.text = "取消订单"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateThree?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateThree?.setTextColor(Color.parseColor("#606266"))

                    }
                    "35", "37", "38" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(true)
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateOne?.text = "联系客服"
                        tvOrderStateTwo?.text = "投诉"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))

                    }
                    "36" -> {
                        // Status 36 is the only state with an engineer-contact label. Its first
                        // button opens the call-out dialog instead of customer service.
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(true)
                        tvOrderStateThree?.setVisible(true)
                        tvOrderStateOne?.text = "联系工程师"
                        tvOrderStateTwo?.text = "联系客服"
                        tvOrderStateThree?.text = "投诉"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateThree?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateThree?.setTextColor(Color.parseColor("#606266"))

                    }
                    "39" -> {

                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(false)
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateOne?.text = "联系客服"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))

                    }
                    "34" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(false)
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateOne?.text = "联系客服"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                    }
                    else -> {
                        clBtnEvent.setVisible(false)
                        tvOrderStateOne?.setVisible(false)
                        tvOrderStateTwo?.setVisible(false)
                        tvOrderStateThree?.setVisible(false)
                    }
                }

            }
            "3" -> {
                when (bean.applicationInfo.applicationStatusToUser) {
                    "53" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(true)
                        tvOrderStateThree?.setVisible(true)
                        tvOrderStateOne?.text = "联系客服"
                        tvOrderStateTwo?.text = "修改订单"
                        tvOrderStateThree?.text = "取消订单"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateThree?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateThree?.setTextColor(Color.parseColor("#606266"))
                    }
                    "54" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(true)
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateOne?.text = "联系客服"
                        tvOrderStateTwo?.text = "填写快递"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))
                    }
                    "55" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(true)
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateOne?.text = "联系客服"
                        tvOrderStateTwo?.text = "查看物流"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))
                    }
                    "56", "57", "58" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(true)
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateOne?.text = "联系客服"
                        tvOrderStateTwo?.text = "投诉"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))
                    }
                    "59" -> {

                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(true)
                        tvOrderStateThree?.setVisible(true)
                        tvOrderStateOne?.text = "联系客服"
                        tvOrderStateTwo?.text = "查看物流"
                        tvOrderStateThree?.text = "投诉"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateThree?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateThree?.setTextColor(Color.parseColor("#606266"))
                    }
                    "60" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(false)
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateOne?.text = "联系客服"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                    }
                }

            }
            "5" -> {
                clBtnEvent.setVisible(false)
                tvOrderStateOne?.setVisible(false)
                tvOrderStateTwo?.setVisible(false)
                tvOrderStateThree?.setVisible(false)
            }
        }
    }

    override fun showAfterSaleDetail(result: UserOrderAfterSaleDetailBean) {
        // Stops the pull-to-refresh spinner, whether this was the first load or a refresh.
        refreshOrderDetail.finishRefresh()
        val testData: MutableList<UserOrderAfterSaleDetailMultipleItem> = mutableListOf<UserOrderAfterSaleDetailMultipleItem>()
        // Rebuilds the list from scratch: a progress section, a repair-info section only when
        // countPlan parses above zero, then user info and message. All sections share the same
        // bean. For example, countPlan "0" gives three sections and "2" gives four. A countPlan
        // that is not an integer makes Integer.parseInt throw before the list is replaced.
        testData.add(UserOrderAfterSaleDetailMultipleItem(UserOrderAfterSaleDetailMultipleItem.ORDER_DETAILP_PROGRESS, result))
        var countPlan: Int = Integer.parseInt(result.orderInfo.countPlan)


        if (countPlan > 0) testData.add(UserOrderAfterSaleDetailMultipleItem(UserOrderAfterSaleDetailMultipleItem.ORDER_DETAILP_REPAIR_INFO, result))
        testData.add(UserOrderAfterSaleDetailMultipleItem(UserOrderAfterSaleDetailMultipleItem.ORDER_DETAILP_USER_INFO, result))
        testData.add(UserOrderAfterSaleDetailMultipleItem(UserOrderAfterSaleDetailMultipleItem.ORDER_DETAILP_MESSAGE, result))
        adapter?.setNewData(testData)
        // Stored after the list is set, so the button listeners act on this load's data.
        detailBean = result
        //更新按钮
        updateButtons(result)

    }

    /**
     * Shows the given number in the virtual-phone dialog. This is the only place
     * virtualPhoneDialog is used.
     */
    override fun showAfterSaleDetailError(phone: String) {
        virtualPhoneDialog?.showPhone(phone)
    }

    /**
     * Confirms the cancel with a toast, then reloads so updateButtons redraws the buttons for the
     * new status.
     */
    override fun showAfterSaleSuccess(result: EmtyBean) {
        ToastUtil.toast(this, "订单取消成功~")
        presenter.loadAfterSaleDetail(orderNo)
    }

    /**
     * The qualified super call runs BaseMvpActivity's error handling. The spinner must also be
     * stopped here, otherwise a failed refresh would leave it running.
     */
    override fun showErrorMsg(s: String?) {
        super<BaseMvpActivity>.showErrorMsg(s)
        refreshOrderDetail.finishRefresh()
    }

}
