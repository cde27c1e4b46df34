/*
 * Screen that loads a repair order's detail, shows it through three holder views and lets the user
 * pay it. initListener registers the WeChat API, mounts the holders and asks the presenter for the
 * detail. showOrderDetail stores the detail, and the pay button does nothing until then. Coupons
 * arriving on RxBus set the coupon id sent with payment, and each presenter pay result opens
 * WaitPayResultActivity with the order number and a pay-way tag.
 */
package com.quavetor.customer.fix.ui.activity

import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.event.FixOrderDetailRefreshEvent
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixOrderDetailBean
import com.quavetor.customer.fix.data.bean.FixWeiXinPayInfoBean
import com.quavetor.customer.fix.data.bean.OrderCouponListBean
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.FixPayOrderPresenter
import com.quavetor.customer.fix.presenter.view.IFixPayOrderView
import com.quavetor.customer.fix.ui.holder.FixMethodAccountHolder
import com.quavetor.customer.fix.ui.holder.FixOrderInfoHolder
import com.quavetor.customer.fix.ui.holder.FixPayHolder
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.android.synthetic.main.activity_fix_pay_order.*
import org.jetbrains.anko.startActivity

class FixPayOrderActivity : BaseMvpActivity<IFixPayOrderView, FixPayOrderPresenter>(), IFixPayOrderView {

    /**
     * Set in initListener; registration is skipped if the factory returns null.
     */
    private var wxApi: IWXAPI? = null
    private var orderDetail: FixOrderDetailBean? = null
    /**
     * Sent with payOrder and replaced whenever an OrderCouponListBean arrives on RxBus.
     */
    private var couponId = ""

    private val orderInfoHolder by lazy { FixOrderInfoHolder(this) }
    private val methodAccountHolder by lazy { FixMethodAccountHolder(this) }
    private val payHolder by lazy { FixPayHolder(this) }

    override fun getLayoutId(): Int {
        return R.layout.activity_fix_pay_order
    }

    override fun initListener() {
        wxApi = WXAPIFactory.createWXAPI(BaseApplication.context, "WX_APP_ID_PLACEHOLDER")
        wxApi?.let {
            it.registerApp("WX_APP_ID_PLACEHOLDER")
        }

        // getStringExtra gives null when the extra is absent, and that null goes straight to the
        // presenter.
        val orderNo = intent.getStringExtra("orderNo")
        mOrderInfoFl.addView(orderInfoHolder.view)
        mPayWayFl.addView(payHolder.view)
        mMethodAccountInfoFl.addView(methodAccountHolder.view)
        presenter.loadOrderDetail(orderNo, showLoading = true)

        mPayOrderBt.setOnClickListener {
            // Clicks before showOrderDetail has run do nothing, because orderDetail is still null.
            orderDetail?.let {
                presenter.payOrder(it.orderInfo.orderno, payHolder.selectedPayWay, couponId)
            }
        }
    }

    override fun initView() {
        DaggerFixComponent.builder()
            .activityComponent(activityComponent)
            .fixModule(FixModule())
            .build()
            .inject(this)
    }

    override fun showOrderDetail(result: FixOrderDetailBean) {
        orderDetail = result
        orderInfoHolder.setData(result)
        methodAccountHolder.setData(result)
        payHolder.setData("")
    }

    /**
     * Passes the string result as the pay model with the aliPay tag; orderNo is null if no detail
     * has loaded.
     */
    override fun showPayError(result: String) {
        val orderNo = orderDetail?.orderInfo?.orderno
        startActivity<WaitPayResultActivity>(
                "intent_pay_model" to result,
                "orderNo" to orderNo,
                "intent_pay_way" to "aliPay")
    }

    /**
     * Same hand-off as showPayError, but with the WeChat pay info bean and the wxPayApp2 tag.
     */
    override fun showWeiXinPayInfo(result: FixWeiXinPayInfoBean) {
        val orderNo = orderDetail?.orderInfo?.orderno
        startActivity<WaitPayResultActivity>(
                "intent_pay_model" to result,
                "orderNo" to orderNo,
                "intent_pay_way" to "wxPayApp2")
    }


    /**
     * Any FixOrderDetailRefreshEvent closes this screen, including the one PaySuccessDialogAction
     * posts.
     */
    @Subscribe
    fun refreshData(finishEven: FixOrderDetailRefreshEvent) {
        finish()
    }

    /**
     * RxBus picks this overload by event type: a chosen coupon updates the payment coupon id and
     * the holder's display.
     */
    @Subscribe
    fun refreshData(orderCouponListBean: OrderCouponListBean) {
        couponId = orderCouponListBean.fixCouponId
        methodAccountHolder.setCoupon(orderCouponListBean)
    }

    override fun isRxBusEnabled(): Boolean {
        return true
    }
}
