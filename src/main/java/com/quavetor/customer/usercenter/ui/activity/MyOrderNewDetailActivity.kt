/*
 * Shows the detail screen for one order. It reads the order number from the launching intent, asks
 * the presenter for that order, and renders the result as a list of sections plus up to four
 * action buttons; the type and status codes decide which buttons show and how they are labelled
 * and coloured. initListener runs setup in a fixed order: status bar, then views and dialogs, then
 * the first load, then listeners. The listener wiring reaches the dialogs and adapter through safe
 * calls, so it would attach nothing if they were still null. Results arrive through
 * showOrderDetail, which stores them in orderDetail; the click handlers read that field and branch
 * on the same type/status codes that updateButtons uses for labels. Pull-to-refresh and matching
 * ModifyOrderSucessEvent bus events both reload the order.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hwangjr.rxbus.annotation.Subscribe
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.base.widgets.CustomRefreshHeader
import com.quavetor.customer.fix.widget.EngineerCallOutDialog
import com.quavetor.customer.fix.widget.EngineerPhoneInputDialog
import com.quavetor.customer.fix.widget.EngineerVirtualPhoneDialog
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserOrderDetailBean
import com.quavetor.customer.usercenter.data.bean.UserOrderDetailMultipleItem
import com.quavetor.customer.usercenter.event.ModifyOrderSucessEvent
import com.quavetor.customer.usercenter.injection.component.DaggerAuthComponent
import com.quavetor.customer.usercenter.injection.module.AuthModule
import com.quavetor.customer.usercenter.presenter.MyOrderNewDetailPresenter
import com.quavetor.customer.usercenter.presenter.view.IMyOrderNewDetailView
import com.quavetor.customer.usercenter.ui.adapter.MyOrderNewDetailAdapter

import kotlinx.android.synthetic.main.activity_my_order_new_detail.*
import org.jetbrains.anko.startActivity

/**
 * Registered with ARouter under this path. Callers must put the order number in the "orderNo"
 * extra, because initListener reads it from there and every later reload uses it.
 */
@Route(path = "/userCenterModule/orderDetail")
class MyOrderNewDetailActivity : BaseMvpActivity<IMyOrderNewDetailView, MyOrderNewDetailPresenter>(), IMyOrderNewDetailView {

    /**
     * Supplies the layout whose views are reached through the synthetic imports, such as
     * refreshOrderDetail, orderDetailRecyclerView and the tvOrderState buttons.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_my_order_new_detail
    }

    /**
     * Holds the empty string until initListener reads the intent extra. After that it is the key
     * for every presenter reload and for screens opened from adapter clicks.
     */
    private var orderNo = ""
    /**
     * Stays null until the first showOrderDetail call. Every click handler reads it through safe
     * calls, so a tap before data arrives makes the outer when match no branch and does nothing.
     * It is internal rather than private, so OrderActionClickListener, which receives this
     * activity, can read it.
     */
    internal var orderDetail: UserOrderDetailBean? = null
    /**
     * Created in setupViews and given its callback in bindListeners. Button one opens it for
     * orderType "1" with status "3" or "5".
     */
    private var callOutDialog: EngineerCallOutDialog? = null
    /**
     * Shown from the call-out dialog's onAlterPhone callback; its own confirm callback sends the
     * entered phone to presenter.bindPrivateCall.
     */
    private var phoneInputDialog: EngineerPhoneInputDialog? = null
    /**
     * Used only by showOrderDetailError to display a phone number passed in by the presenter.
     */
    private var virtualPhoneDialog: EngineerVirtualPhoneDialog? = null
    /**
     * Created empty in setupViews. showOrderDetail replaces its whole data list on each load, and
     * the child-click handler reads items back by position.
     */
    private var adapter: MyOrderNewDetailAdapter? = null

    /**
     * Despite its name, this drives the whole screen setup. It reads the order number first,
     * because loadOrderDetail and the listeners depend on it. It builds the dialogs and adapter in
     * setupViews before bindListeners, because bindListeners attaches callbacks through safe calls
     * that would silently skip null targets. The load is requested before the listeners are bound.
     */
    override fun initListener() {
        // Reads the order number under "orderNo", the same key that the route's callers and the
        // pushed screens in this class use.
        orderNo = intent.getStringExtra("orderNo")
        setupStatusBar()
        setupViews()
        loadOrderDetail()
        bindListeners()
    }


    /**
     * Runs the Dagger injection into this activity, which supplies what the presenter calls
     * elsewhere in this class depend on. It must complete before initListener triggers the first
     * load.
     */
    override fun initView() {
        DaggerAuthComponent.builder()
                .activityComponent(activityComponent)
                .authModule(AuthModule())
                .build()
                .inject(this)
    }

    /**
     * An RxBus subscriber. Delivery requires isRxBusEnabled, which this class overrides to return
     * true.
     */
    @Subscribe
    fun modifyOrderSucessEvent(event: ModifyOrderSucessEvent) {
        // Reloads only for modifyOrderType "0". That is the value this screen passes in the
        // modifyOrderType extra when it opens FillTrackNumberActivity and ModifyOrderActivity. Any
        // other type leaves the current detail unchanged.
        if (event.modifyOrderType == "0") {
            presenter.loadOrderDetail(orderNo)
        }
    }

    /**
     * Despite its name, this inflates the footer-button layout and adds it to the adapter at
     * footer index 0. It inflates against the RecyclerView's parent so the footer gets layout
     * params, but passes false so it is not attached there. It does nothing if adapter has not
     * been created yet, so setupViews calls it right after building the adapter.
     */
    private fun initInjection() {
        val footer = layoutInflater.inflate(R.layout.item_order_detail_footbtn, orderDetailRecyclerView.parent as ViewGroup, false)
        adapter?.addFooterView(footer, 0)
    }

    /**
     * Used only for the first load. Refresh and bus events call the presenter directly with the
     * same orderNo.
     */
    private fun loadOrderDetail() {
        presenter.loadOrderDetail(orderNo)
    }

    /**
     * Wires every click and refresh source on the screen. The handlers branch first on
     * orderInfo.orderType and then on orderStatus, using the same codes as updateButtons, so each
     * case matches the label that updateButtons gave the button. Codes with no case fall through
     * with no action.
     */
    private fun bindListeners() {
        imgBack.setOnClickListener {
            finish()
        }
        // Each pull re-requests the same order. The spinner is stopped either in showOrderDetail
        // or in showErrorMsg.
        refreshOrderDetail.setOnRefreshListener(OnRefreshListener {
            presenter.loadOrderDetail(orderNo)
        })
        // Contact flow: the call-out dialog either calls straight away, sending the number and
        // order to bindPrivateCall, or switches to the phone-input dialog so the user can enter
        // another number.
        callOutDialog?.setCallback(object : EngineerCallOutDialog.EngineerCallOutCallback {
            override fun onAlterPhone(orderNo: String) {
                // Passes on the order number the dialog reports, not the activity's field, so the
                // input dialog confirms against the order it was opened for.
                phoneInputDialog?.showOrder(orderNo)
            }

            override fun onCallPhone(phone: String, orderNo: String) {
                presenter.bindPrivateCall(orderNo, phone)
            }
        })
        phoneInputDialog?.setCallback(object : EngineerPhoneInputDialog.EngineerPhoneInputCallBack {
            override fun onConfirm(phone: String, orderNo: String) {
                presenter.bindPrivateCall(orderNo, phone)
            }
        })
        // Button one's action depends on the order's type and status. For example, orderType "1"
        // with status "3" is labelled 联系工程师 by updateButtons, and here it opens callOutDialog with
        // the user's mobile number and the order number.
        tvOrderStateOne.setOnClickListener {
            when (orderDetail?.orderInfo?.orderType) {
                "5" -> {
                    when (orderDetail?.orderInfo?.orderStatus) {
                        "1" -> {
                            // For type "5" status "1", button one is visible only when
                            // needTrackingNum is true, and then it opens the tracking-number form.
                            // The else branch sends the user to the customer-service page, using
                            // the same extras as the other customer-service entries.
                            if (orderDetail?.expressInfo?.needTrackingNum!!) {
                                startActivity<FillTrackNumberActivity>("orderNo" to orderDetail?.orderInfo?.orderNo, "modifyOrderType" to "0")
                            } else {
                                startActivity<AgreementActivity>("url" to BaseConstants.cityName, "hearder_type" to 1)
                            }
                        }
                        "3" -> {
                            startActivity<AgreementActivity>("url" to BaseConstants.cityName, "hearder_type" to 1)
                        }
                        "5" -> {
                            // Opens the complaint screen. Every complaint route in this class
                            // passes the order number and the fixed orderType "fix".
                            ARouter.getInstance()
                                    .build("/userCenterModule/complaint")
                                    .withString("orderNo", orderDetail?.orderInfo?.orderNo)
                                    .withString("orderType", "fix")
                                    .navigation()
                        }
                        "7" -> {
                            ARouter.getInstance()
                                    .build("/fixModule/payOrder")
                                    .withString("orderNo", orderDetail?.orderInfo?.orderNo)
                                    .navigation()
                        }
                        "9" -> {
                            // Opens the rating screen with intent_rate_type 1. That is the same
                            // extra used for orderType "1" status "11", where updateButtons labels
                            // button one 晒单评价.
                            ARouter.getInstance()
                                    .build("/fixModule/evaluateService")
                                    .withString("orderNo", orderDetail?.orderInfo?.orderNo)
                                    .withInt("intent_rate_type", 1)
                                    .navigation()
                        }
                        "11" -> {
                            // Starts a new order flow with no problem preselected, using problemId
                            // 0 and the fixed label 更多服务. Here it is reached from the 重新下单 label
                            // that updateButtons sets for type "5" status "11"; for type "1" the
                            // same label and route use status "13".
                            ARouter.getInstance()
                                    .build("/fixModule/fixBrandModelSelect")
                                    .withInt("problemId", 0)
                                    .withString("probleName", "更多服务")
                                    .navigation()
                        }
                    }
                }
                "1" -> {
                    when (orderDetail?.orderInfo?.orderStatus) {
                        "1" -> {
                            startActivity<AgreementActivity>("url" to BaseConstants.cityName, "hearder_type" to 1)
                        }
                        "3" -> {
                            // Both statuses "3" and "5" open the contact dialog. The double-bang
                            // operators require mobileNum and orderNo to be present in the loaded
                            // detail.
                            callOutDialog?.showPhoneAndOrder(orderDetail?.userInfo?.mobileNum!!, orderDetail?.orderInfo?.orderNo!!)
                        }
                        "5" -> {
                            callOutDialog?.showPhoneAndOrder(orderDetail?.userInfo?.mobileNum!!, orderDetail?.orderInfo?.orderNo!!)
                        }
                        "7" -> {
                            ARouter.getInstance()
                                    .build("/userCenterModule/complaint")
                                    .withString("orderNo", orderDetail?.orderInfo?.orderNo)
                                    .withString("orderType", "fix")
                                    .navigation()
                        }
                        "9" -> {
                            ARouter.getInstance()
                                    .build("/fixModule/payOrder")
                                    .withString("orderNo", orderDetail?.orderInfo?.orderNo)
                                    .navigation()
                        }
                        "11" -> {
                            ARouter.getInstance()
                                    .build("/fixModule/evaluateService")
                                    .withString("orderNo", orderDetail?.orderInfo?.orderNo)
                                    .withInt("intent_rate_type", 1)
                                    .navigation()
                        }
                        "13" -> {
                            ARouter.getInstance()
                                    .build("/fixModule/fixBrandModelSelect")
                                    .withInt("problemId", 0)
                                    .withString("probleName", "更多服务")
                                    .navigation()
                        }
                    }
                }
            }
        }
        // The second button's actions live in OrderActionClickListener, which is given this
        // activity, rather than in a lambda like the other buttons.
        tvOrderStateTwo.setOnClickListener(OrderActionClickListener(this))
        // Button three handles only the cases below. For type "5" status "9" it opens
        // AgreementActivity with the order's expressUrl and no header type, unlike the
        // customer-service entries.
        tvOrderStateThree.setOnClickListener {
            when (orderDetail?.orderInfo?.orderType) {
                "5" -> {
                    when (orderDetail?.orderInfo?.orderStatus) {
                        "1" -> {
                            startActivity<ModifyOrderActivity>("orderNo" to orderDetail?.orderInfo?.orderNo, "modifyOrderType" to "0", "isShowRemarksAndRequireData" to false)
                        }
                        "9" -> {
                            startActivity<AgreementActivity>("url" to orderDetail?.orderInfo?.expressUrl)
                        }
                    }
                }
                "1" -> {
                    when (orderDetail?.orderInfo?.orderStatus) {
                        "1" -> {
                            // For orderType "1" status "1", button three is labelled 取消订单 and is
                            // shown only when buttonInfo.showCancelButton is true.
                            startActivity<CancelOrderActivity>("orderNo" to orderDetail?.orderInfo?.orderNo)
                        }
                        "5", "11" -> {
                            // Statuses "5" and "11" share one branch because updateButtons puts
                            // the 投诉 label on button three in both.
                            ARouter.getInstance()
                                    .build("/userCenterModule/complaint")
                                    .withString("orderNo", orderDetail?.orderInfo?.orderNo)
                                    .withString("orderType", "fix")
                                    .navigation()
                        }
                    }
                }
            }
        }
        // Button four has actions only for orderType "5", which matches updateButtons: only the
        // type "5" layouts show or label tvOrderStateFour.
        tvOrderStateFour.setOnClickListener {
            when (orderDetail?.orderInfo?.orderType) {
                "5" -> {
                    when (orderDetail?.orderInfo?.orderStatus) {
                        "1" -> {
                            startActivity<CancelOrderActivity>("orderNo" to orderDetail?.orderInfo?.orderNo)
                        }
                        "9" -> {
                            ARouter.getInstance()
                                    .build("/userCenterModule/complaint")
                                    .withString("orderNo", orderDetail?.orderInfo?.orderNo)
                                    .withString("orderType", "fix")
                                    .navigation()
                        }
                    }
                }
            }

        }
        // Handles taps on views inside list items. item is read from adapter data by position, so
        // the values come from the bean that showOrderDetail wrapped, not from orderDetail.
        adapter?.setOnItemChildClickListener { _, view, position ->
            val item = adapter?.data?.get(position)
            when (view.id) {
                R.id.tvOrderStateText -> {
                    // Opens the tracking screen only when the item's latestTrackingInfo.canClick
                    // is true; otherwise the tap does nothing.
                    if (adapter?.data?.get(position)?.bean?.latestTrackingInfo?.canClick!!) {
                        startActivity<MyOrderTrackActivity>("orderNo" to orderNo)
                    }
                }
                R.id.clCustomer -> {
                    startActivity<AgreementActivity>("url" to BaseConstants.cityName, "hearder_type" to 1)
                }
                R.id.flClickMap -> {
                    // Sends orderNo together with the item's user mobile number to the
                    // engineer-location screen.
                    startActivity<OrderEngineerLocationActivity>("orderNo" to orderNo, "phone" to item?.bean?.userInfo?.mobileNum)
                }
                R.id.clOrderDetailContent -> {
                    // Builds the repair-scheme route from the item's fixIdInfo. modelProblemId is
                    // parsed from text with toInt, so "42" becomes problemId 42. The label 更多服务
                    // and planId 11 are fixed values.
                    ARouter.getInstance().build("/fixModule/fixTroubleScheme")
                            .withString("brandId", item?.bean?.fixIdInfo?.fixBrandId)
                            .withString("modelId", item?.bean?.fixIdInfo?.fixModelId)
                            .withInt("problemId", item?.bean?.fixIdInfo?.modelProblemId!!.toInt())
                            .withString("modelName", item?.bean?.fixIdInfo?.modelName)
                            .withString("phoneName", item?.bean?.fixIdInfo?.brandName)
                            .withString("probleName", "更多服务")
                            .withInt("planId", 11)
                            .navigation()
                }
            }
        }
    }

    /**
     * Called with a loaded order. It stops the refresh spinner, rebuilds the section list, and
     * only then stores the result and updates the buttons, so click handlers see the new detail
     * together with the new labels.
     */
    override fun showOrderDetail(result: UserOrderDetailBean) {
        refreshOrderDetail.finishRefresh()
        // Every section item wraps the same result object, and the adapter decides what to show by
        // the type constant.
        val list: MutableList<UserOrderDetailMultipleItem> = ArrayList()
        list.add(UserOrderDetailMultipleItem(UserOrderDetailMultipleItem.ORDER_DETAILP_PROGRESS, result))
        list.add(UserOrderDetailMultipleItem(UserOrderDetailMultipleItem.ORDER_DETAILP_USER_INFO, result))
        // The repair-info section is added only when planCount parses to more than zero. For
        // example, planCount "0" gives three items (progress, user info, message) and "2" gives
        // four, with repair info third.
        if (result.modelInfo.planCount.toInt() > 0) {
            list.add(UserOrderDetailMultipleItem(UserOrderDetailMultipleItem.ORDER_DETAILP_REPAIR_INFO, result))
        }
        list.add(UserOrderDetailMultipleItem(UserOrderDetailMultipleItem.ORDER_DETAILP_MESSAGE, result))
        // Replaces the whole list, so sections from an earlier load never remain.
        adapter?.setNewData(list)
        orderDetail = result
        updateButtons(result)
    }

    /**
     * Despite its name, this does not show an error. It displays the given phone number in the
     * virtual-phone dialog.
     */
    override fun showOrderDetailError(phone: String) {
        virtualPhoneDialog?.showPhone(phone)
    }

    override fun onOrderDetailEmpty() {
        // Shows the remindOrderSuccess string as a toast and leaves the list and buttons
        // unchanged.
        ToastUtil.toast(this, getString(R.string.remindOrderSuccess))
    }

    private fun setupStatusBar() {
        // Turns on immersive mode before setMargin is applied to the header view. Both calls act
        // on this activity's window and views.
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setMargin(this, clOrderDetailHead)
    }

    private fun setupViews() {
        // The header is installed before any refresh listener is bound in bindListeners.
        refreshOrderDetail.setRefreshHeader(CustomRefreshHeader(this))
        callOutDialog = EngineerCallOutDialog(this)
        virtualPhoneDialog = EngineerVirtualPhoneDialog(this)
        phoneInputDialog = EngineerPhoneInputDialog(this)
        // Starts empty; real data arrives only through setNewData in showOrderDetail.
        adapter = MyOrderNewDetailAdapter(ArrayList<UserOrderDetailMultipleItem>())
        // Must follow the adapter's creation, because initInjection adds its footer through a safe
        // call on adapter.
        initInjection()
        // Inside with(orderDetailRecyclerView), a bare adapter would refer to the RecyclerView's
        // own property. The qualified this@ reference is needed to assign the activity's field.
        with(orderDetailRecyclerView) {
            layoutManager = LinearLayoutManager(this@MyOrderNewDetailActivity)
            adapter = this@MyOrderNewDetailActivity.adapter
        }
    }

    // Shows, labels and colours the action buttons by order type and order status
    private fun updateButtons(orderDetailBean: UserOrderDetailBean) {

        // Every branch sets visibility first and then text, background and colour for the buttons
        // it uses. The special background with #FFFFFF text marks button one in the pay and rate
        // states, and every other button uses the default background with #606266. An orderType
        // other than "5" or "1" leaves all buttons as they were.
        when (orderDetailBean.orderInfo.orderType) {
            "5" -> {
                when (orderDetailBean.orderInfo.orderStatus) {
                    "1" -> {
                        tvOrderStateTwo?.setVisible(false)
                        tvOrderStateThree?.setVisible(true)
                        tvOrderStateFour?.setVisible(true)
                        // Button one appears only when a tracking number is needed. When it is
                        // hidden, its text is still set, so the label is ready if a later load
                        // shows the button.
                        if (orderDetailBean.expressInfo.needTrackingNum) {
                            tvOrderStateOne?.setVisible(true)
                            tvOrderStateOne?.text = "填写单号"
                        } else {
                            tvOrderStateOne?.setVisible(false)
                            tvOrderStateOne?.text = "联系客服"
                        }
                        tvOrderStateTwo?.text = "联系客服"
                        tvOrderStateThree?.text = "修改订单"
                        tvOrderStateFour?.text = "取消订单"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateThree?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateFour?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateThree?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateFour?.setTextColor(Color.parseColor("#606266"))
                    }
                    "3" -> {
                        tvOrderStateOne?.setVisible(false)
                        tvOrderStateTwo?.setVisible(true)
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateFour?.setVisible(false)
                        tvOrderStateOne?.text = "联系客服"
                        tvOrderStateTwo?.text = "查看物流"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))
                    }
                    "5" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(false)
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateFour?.setVisible(false)
                        tvOrderStateOne?.text = "投诉"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                    }
                    "7" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(true)
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateFour?.setVisible(false)
                        tvOrderStateOne?.text = "立即支付"
                        tvOrderStateTwo?.text = "投诉"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_special)
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#FFFFFF"))
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))
                    }
                    "9" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(true)
                        tvOrderStateThree?.setVisible(true)
                        tvOrderStateFour?.setVisible(true)
                        tvOrderStateOne?.text = "晒单评价"
                        tvOrderStateTwo?.text = "申请售后"
                        tvOrderStateThree?.text = "查看物流"
                        tvOrderStateFour?.text = "投诉"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_special)
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateThree?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateFour?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#FFFFFF"))
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateThree?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateFour?.setTextColor(Color.parseColor("#606266"))
                    }
                    "11" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(false)
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateFour?.setVisible(false)
                        tvOrderStateOne?.text = "重新下单"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                    }
                    else -> {
                        // Any unlisted status for orderType "5" hides the button container
                        // clBtnEvent and all four buttons. None of the other branches sets
                        // clBtnEvent visible.
                        clBtnEvent.setVisible(false)
                        tvOrderStateOne?.setVisible(false)
                        tvOrderStateTwo?.setVisible(false)
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateFour?.setVisible(false)
                    }
                }
            }
            "1" -> {
                when (orderDetailBean.orderInfo.orderStatus) {
                    "1" -> {
                        // The orderType "1" layouts use at most three buttons; none of these
                        // branches touches tvOrderStateFour.
                        tvOrderStateOne?.setVisible(false)
                        tvOrderStateTwo?.setVisible(true)
                        // Cancel visibility comes from the server's buttonInfo flag rather than
                        // from the status alone.
                        tvOrderStateThree?.setVisible(orderDetailBean.buttonInfo.showCancelButton)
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
                    "3" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(true)
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateOne?.text = "联系工程师"
                        tvOrderStateTwo?.text = "催单"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))
                    }
                    "5" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(true)
                        tvOrderStateThree?.setVisible(true)
                        tvOrderStateOne?.text = "联系工程师"
                        tvOrderStateTwo?.text = "催单"
                        tvOrderStateThree?.text = "投诉"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateThree?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateThree?.setTextColor(Color.parseColor("#606266"))
                    }
                    "7" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(false)
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateOne?.text = "投诉"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                    }
                    "9" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(true)
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateOne?.text = "立即支付"
                        tvOrderStateTwo?.text = "投诉"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_special)
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#FFFFFF"))
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))
                    }
                    "11" -> {
                        // After completion, button one (rate) and button two (after-sales) each
                        // follow their own buttonInfo flag. Button three (complaint) is always
                        // shown.
                        tvOrderStateOne?.setVisible(orderDetailBean.buttonInfo.showRateOrderButton)
                        tvOrderStateTwo?.setVisible(orderDetailBean.buttonInfo.showWarrantyButton)
                        tvOrderStateThree?.setVisible(true)
                        tvOrderStateOne?.text = "晒单评价"
                        tvOrderStateTwo?.text = "申请售后"
                        tvOrderStateThree?.text = "投诉"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_special)
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateThree?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#FFFFFF"))
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateThree?.setTextColor(Color.parseColor("#606266"))
                    }
                    "13" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(false)
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateOne?.text = "重新下单"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                    }
                    else -> {
                        // Any unlisted status for orderType "1" hides clBtnEvent and the three
                        // buttons this type uses.
                        clBtnEvent.setVisible(false)
                        tvOrderStateOne?.setVisible(false)
                        tvOrderStateTwo?.setVisible(false)
                        tvOrderStateThree?.setVisible(false)
                    }
                }
            }
        }
    }

    override fun showErrorMsg(message: String?) {
        // Keeps the base class's message handling and also stops the refresh spinner, so a failed
        // pull does not keep spinning.
        super<BaseMvpActivity>.showErrorMsg(message)
        refreshOrderDetail.finishRefresh()
    }

    override fun isRxBusEnabled(): Boolean {
        // Returning true enables bus delivery, which modifyOrderSucessEvent needs in order to be
        // called.
        return true
    }
}
