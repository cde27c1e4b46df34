/*
 * Shows one repair order's details. The activity reads an order number from the intent and asks
 * the presenter to load it. The presenter answers through showOrderDetail, which fills seven
 * holder views placed in frame layouts and shows or hides each section according to what the
 * loaded data contains. The last loaded bean is kept in orderDetail, and the action button, the
 * complaint call-out flow and showRefreshComplete all read it, so they only work after a first
 * load. The order is reloaded on pull-to-refresh, on an RxBus FixOrderDetailRefreshEvent and from
 * showRefreshComplete.
 */
package com.quavetor.customer.fix.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.google.gson.Gson
import com.hwangjr.rxbus.annotation.Subscribe
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.event.FixOrderDetailRefreshEvent
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.widgets.CustomRefreshHeader
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixOrderDetailBean
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.FixOrderDetailPresenter
import com.quavetor.customer.fix.presenter.view.IFixOrderDetailView
import com.quavetor.customer.fix.ui.holder.FixMethodAccountInfoHolder
import com.quavetor.customer.fix.ui.holder.FixMethodHolder
import com.quavetor.customer.fix.ui.holder.FixOrderInfoHolder
import com.quavetor.customer.fix.ui.holder.FixSaleInfoHolder
import com.quavetor.customer.fix.ui.holder.FixSendRepairInfoHolder
import com.quavetor.customer.fix.ui.holder.FixUserInfoHolder
import com.quavetor.customer.fix.ui.holder.FixWorkerInfoHolder
import com.quavetor.customer.fix.widget.CallOutDialog
import com.quavetor.customer.fix.widget.PhoneInputDialog
import com.quavetor.customer.fix.widget.VirtualPhoneDialog
import com.quavetor.purchase.util.SPUtils
import kotlinx.android.synthetic.main.activity_fix_order_detail.*
import org.jetbrains.anko.startActivity

class FixOrderDetailActivity : BaseMvpActivity<IFixOrderDetailView, FixOrderDetailPresenter>(), View.OnClickListener, IFixOrderDetailView {

    /**
     * Holds the last loaded detail and stays null until showOrderDetail first runs. The complaint
     * callbacks and showRefreshComplete force-unwrap it, so they throw if they fire before any
     * load.
     */
    private var orderDetail: FixOrderDetailBean? = null
    private var measuredHeight = 0
    /**
     * Set in loadOrderNo and read by refreshData and the pull-to-refresh listener, which therefore
     * throw if they run before loadOrderNo has assigned it.
     */
    private lateinit var orderNo: String
    /**
     * Each holder is built lazily on first access, which is normally in initViews when its view is
     * added to its frame layout.
     */
    private val orderInfoHolder: FixOrderInfoHolder by lazy { FixOrderInfoHolder(this) }

    private val userInfoHolder: FixUserInfoHolder by lazy {
        FixUserInfoHolder(this)
    }
    private val sendRepairInfoHolder: FixSendRepairInfoHolder by lazy {
        FixSendRepairInfoHolder(this)
    }
    private val workerInfoHolder: FixWorkerInfoHolder by lazy {
        FixWorkerInfoHolder(this)
    }
    private val methodHolder: FixMethodHolder by lazy {
        FixMethodHolder(this)
    }

    private val methodAccountInfoHolder: FixMethodAccountInfoHolder by lazy {
        FixMethodAccountInfoHolder(this)
    }

    private val saleInfoHolder: FixSaleInfoHolder by lazy {
        FixSaleInfoHolder(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fix_order_detail
    }

    override fun isRxBusEnabled(): Boolean {
        return true;
    }

    override fun initView() {

        // Builds the Dagger component from the base activity's activityComponent and a new
        // FixModule, then injects this activity's dependencies.
        DaggerFixComponent.builder().activityComponent(activityComponent).fixModule(FixModule()).build().inject(this)
    }

    /**
     * Receives a phone number from the presenter and shows it in a VirtualPhoneDialog.
     */
    override fun showMessage(phone: String) {
        VirtualPhoneDialog(this, phone).show()
    }

    private fun loadOrderNo() {
        orderNo = intent.getStringExtra("orderNo")
        presenter.loadOrderDetail(orderNo)
    }

    private fun initViews() {
        mOrderInfoFl.addView(orderInfoHolder.view)
        mSendInfoFl.addView(sendRepairInfoHolder.view)
        mWorkerInfoFl.addView(workerInfoHolder.view)
        mAddressInfoFl.addView(userInfoHolder.view)
        mFixMethodFl.addView(methodHolder.view)
        mSaleInfoFl.addView(saleInfoHolder.view)
        mMethodAccountInfoFl.addView(methodAccountInfoHolder.view)
        mHandBt.setOnClickListener(this)
        // Remember the scroll view's height once, right before its first draw
        mScrollView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removing the listener before anything else makes this a one-shot callback, and
                // returning true lets the first frame draw normally.
                mScrollView.viewTreeObserver.removeOnPreDrawListener(this)
                measuredHeight = mScrollView.measuredHeight
                return true
            }
        })

        refreshLayout.setRefreshHeader(CustomRefreshHeader(this@FixOrderDetailActivity))
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
               // Reloads the same order; showOrderDetail later calls finishRefresh to stop the
               // header animation.
               presenter.loadOrderDetail(orderNo,false)
            }
        })
        // Only pull-down refresh is used, since the screen shows a single order with nothing to
        // page.
        refreshLayout.setEnableLoadMore(false)


        // The complaint action opens a CallOutDialog with two choices: call from the saved phone,
        // or type another number in a PhoneInputDialog. Either way the presenter binds a private
        // phone to the loaded order's orderno.
        workerInfoHolder.setComplaintListener {
             CallOutDialog(this).setCallOutCallback(object :CallOutDialog.onCallOutCallback{
                 override fun onChancePhone() {
                     PhoneInputDialog(this@FixOrderDetailActivity).setCallOutCallback(object : PhoneInputDialog.onCallOutCallback{
                         override fun callOut(phone:String) {
                               presenter.bindPrivatePhone(orderDetail!!.orderInfo.orderno,phone)
                         }
                     }).show()
                 }
                 override fun onCallOut() {
                     // Reads the saved phone from SPUtils under the key "phone" with an empty
                     // default.
                     presenter.bindPrivatePhone(orderDetail!!.orderInfo.orderno,SPUtils[BaseApplication.context, "phone",""] as String)
                 }
             }).show()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Holder views are attached before the load starts, so that showOrderDetail has views to
        // fill when the data arrives.
        initViews()
        loadOrderNo()
    }

    override fun showOrderDetail(result: FixOrderDetailBean) {
        this.orderDetail = result
        orderInfoHolder.setData(result)
        userInfoHolder.setData(result.userInfo)
        if (result.technicianInfo != null) {
            mWorkerInfoFl.setVisible(true)
            workerInfoHolder.setData(result)
        } else {
            mWorkerInfoFl.setVisible(false)
        }



        // A null or empty malfunctionList hides the repair-method section and leaves its holder
        // unfilled.
        if (result.malfunctionList != null && result.malfunctionList.size > 0) {
            mFixMethodFl.setVisible(true)
            methodHolder.setData(result)
        } else {
            mFixMethodFl.setVisible(false)
        }

        // The branch below overrides this value in every case. With sendRepairInfo present, the
        // section is visible only if trackingnum is non-empty; with it absent, it is visible only
        // if needTrackingNum is set. For example, sendRepairInfo with an empty trackingnum and
        // needTrackingNum false is first set visible, then hidden. The holder is filled only in
        // the tracking-number case.
        mSendInfoFl.setVisible(result.sendRepairInfo != null && !result.needTrackingNum)
        if (result.sendRepairInfo != null) {
            if (!result.sendRepairInfo.trackingnum.isNullOrEmpty()) {
                mSendInfoFl.setVisible(true)
                sendRepairInfoHolder.setData(result.sendRepairInfo)
            } else {
                mSendInfoFl.setVisible(false)
            }
        } else {
            if(result.needTrackingNum){
                mSendInfoFl.setVisible(true)
            }else{
                mSendInfoFl.setVisible(false)
            }
        }

        // The plan and warranty sections are filled only when their lists have entries; otherwise
        // they are hidden and their holders keep their earlier content.
        mMethodAccountInfoFl.setVisible(result.planList != null && result.planList.size > 0)
        if (result.planList != null && result.planList.size > 0) {
            methodAccountInfoHolder.setData(result)
        }
        mSaleInfoFl.setVisible(result.warrantyList != null && !result.warrantyList.isEmpty())
        if (result.warrantyList != null && !result.warrantyList.isEmpty()) {
            saleInfoHolder.setData(result.warrantyList)
        }

        // Priority is needToPay, then showApplyWarranty, then cancel, and onClick follows the same
        // order. When only cancel is true, this line shows the button, the last branch sets the
        // cancel text and then hides it again.
        mHandBt.setVisible(result.condition.cancel ||
                result.needToPay || result.showApplyWarranty)
        if (result.needToPay) {
            mHandBt.text = getString(R.string.go_pay)
        } else if (result.showApplyWarranty) {
            mHandBt.text = getString(R.string.apply_sale)
        } else if (result.condition.cancel) {
            mHandBt.text = getString(R.string.cancle_fix_order)
            mHandBt.setVisible(false)
        }
        // The location label appears only when a technician exists and has at least one location
        // entry.
        tv_worker_location.setVisible(
                result.technicianInfo != null
                        && result.technicianInfo.technicianLocation != null &&
                        result.technicianInfo.technicianLocation.size > 0
        )
        // Ends the refresh animation whatever caused this load, including the first one.
        refreshLayout.finishRefresh();
    }

    /**
     * Any FixOrderDetailRefreshEvent posted on RxBus reloads the current order using the
     * one-argument overload.
     */
    @Subscribe
    fun refreshData(event: FixOrderDetailRefreshEvent) {
        presenter.loadOrderDetail(orderNo)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mHandBt -> {
                // Does nothing if no detail has been loaded yet.
                orderDetail?.apply {
                    if (needToPay) {
                        startActivity<FixPayOrderNewActivity>("orderNo" to orderNo)
                    } else if (showApplyWarranty) {
                        startActivity<FixSaleApplyActivity>(
                                "FixOrderDetail" to Gson().toJson(this),
                                "orderNo" to orderNo
                        )
                    } else if (condition.cancel) {
                        startActivity<CancelOrderActivity>(
                                "orderNo" to orderNo
                        )
                    }
                }
            }
        }
    }

    override fun showRefreshComplete() {
        // Reloads using the order number held in the loaded bean rather than the intent's orderNo,
        // and throws if nothing has been loaded yet.
        presenter.loadOrderDetail(orderDetail?.orderInfo?.orderno!!, true)
    }
}
