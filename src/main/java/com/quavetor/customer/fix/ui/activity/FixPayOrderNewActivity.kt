/*
 * Runs the payment screen for a repair order. It reads the order number from the intent, asks the
 * presenter for the payment detail, and shows the total, the discount and the amount to pay. The
 * user can then pick WeChat or Alipay, choose a coupon on a separate screen and submit. The coupon
 * choice comes back as an event that overwrites couponId and payAmount. Pay-method and submit
 * clicks do nothing until showPayOrderDetail has stored payDetail, and the presenter's callbacks
 * hand over to WaitPayResultActivity.
 */
package com.quavetor.customer.fix.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.event.FixOrderDetailRefreshEvent
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.BaseToolUtil
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixOrderPayDetailBean
import com.quavetor.customer.fix.data.bean.FixWeiXinPayInfoBean
import com.quavetor.customer.fix.data.bean.OrderCouponListBean
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.FixPayOrderNewPresenter
import com.quavetor.customer.fix.presenter.view.FixPayOrderNewView
import kotlinx.android.synthetic.main.fix_pay_order_new.*
import org.jetbrains.anko.startActivity
import java.text.DecimalFormat

@Route(path = "/fixModule/payOrder")
class FixPayOrderNewActivity: BaseMvpActivity<FixPayOrderNewView, FixPayOrderNewPresenter>(), FixPayOrderNewView {

    /**
     * Stays null until the presenter delivers the detail; the click handlers in initEvent check it
     * to block actions before prices exist.
     */
    private var payDetail : FixOrderPayDetailBean ? = null
    private var orderNo = ""
    //优惠券id
    private var couponId =""
    /**
     * The default matches the "微信支付" label that showPayOrderDetail writes first, so the button
     * text and the method sent to payOrder agree before any click.
     */
    var payWay = "wxPayApp2"
    //总金额
    private var totalPrice = ""
    //实付金额
    private var payAmount = ""
    /**
     * These amounts are kept as numeric strings and converted with toFloat at each use, so any
     * non-numeric value throws NumberFormatException there.
     */
    private var reductionPrice = ""

    override fun getLayoutId(): Int {
        return R.layout.fix_pay_order_new
    }

    override fun initListener() {
        initStatusBar()
        // This must run before requestOrderPay, because the request sends orderNo.
        initOrderNo()
        requestOrderPay()
        initEvent()
    }

    override fun initView() {
        DaggerFixComponent.builder()
            .activityComponent(activityComponent)
            .fixModule(FixModule())
            .build()
            .inject(this)
    }

    private fun requestOrderPay(){
        presenter.loadOrderPay(orderNo)
    }

    @SuppressLint("SetTextI18n")
    private fun initEvent(){
        //微信支付
        clWxType.setOnClickListener {
            // Only the local flag changes here; the chosen method reaches the server only when
            // payOrder is called on submit.
            payWay = "wxPayApp2"
            if (payDetail != null){
                tvSumbitPay.text = "微信支付 ¥"+BaseToolUtil.getFloatRetain2Sting(payAmount.toFloat())
                imgSelecrerWx.setBackgroundResource(R.mipmap.icon_pay_selecter)
                imgSelecrerAli.setBackgroundResource(R.mipmap.icon_pay_unselecter)
            }
        }
        //支付宝支付
        clAliType.setOnClickListener {
            payWay = "aliPay"
            if (payDetail != null){
                tvSumbitPay.text = "支付宝支付 ¥"+BaseToolUtil.getFloatRetain2Sting(payAmount.toFloat())
                imgSelecrerWx.setBackgroundResource(R.mipmap.icon_pay_unselecter)
                imgSelecrerAli.setBackgroundResource(R.mipmap.icon_pay_selecter)
            }
        }
        //确认支付
        tvSumbitPay.setOnClickListener {
            if (payDetail != null) {
                // couponId stays empty unless a coupon event arrived, so an order paid without
                // picking a coupon sends an empty id.
                presenter.payOrder(orderNo, payWay, couponId)
            }
        }
        imgBack.setOnClickListener {
            // The first callback is empty, so choosing "继续支付" just dismisses the dialog; only
            // methodNav closes the screen.
            DialogUtil.showWaringDialog(this@FixPayOrderNewActivity, "付款提示", "您尚未完成订单支付，确认要离开付款界面么？", "确认离开", "继续支付", method = {

            }, methodNav = {
                finish()
            })
        }
    }

    private fun initStatusBar() {
        //设置状态栏透明
        StatusBarUtil.immersive(this)
        //设置状态栏字体为深色
        StatusBarUtil.darkMode(this)
        //给head view设置状态栏高度的边距
        StatusBarUtil.setMargin(this, clHead)
    }

    private fun initOrderNo(){
        orderNo = intent.getStringExtra("orderNo")
    }

    @SuppressLint("SetTextI18n")
    override fun showPayOrderDetail(result: FixOrderPayDetailBean) {
        payDetail = result
        //设置价格
        tvPayMoney.text = "¥" + BaseToolUtil.getFloatRetain2Sting(result.totalPrice.toFloat())
        //是否显示优惠部分
        if(result.reductionPrice == "0"){
            clPayDiscounts.setVisible(false)
            viewDiscounts.setVisible(false)
        }
        else{
            clPayDiscounts.setVisible(true)
            viewDiscounts.setVisible(true)
            tvPayDiscounts.text = "-¥" + DecimalFormat("0.00").format(result.reductionPrice.toFloat())
        }
        totalPrice = result.totalPrice
        reductionPrice = result.reductionPrice
        // Float subtraction then toString, e.g. totalPrice "100" and reductionPrice "5" give
        // "95.0", which the format below shows as 95.00.
        payAmount = (totalPrice.toFloat() - reductionPrice.toFloat()).toString()
        //初始化应付金额
        tvSumbitPay.text = "微信支付 ¥"+DecimalFormat("0.00").format(payAmount.toFloat())
        updateCouponView(result.orderCouponList)
    }

    override fun showWeiXinPayInfo(result: FixWeiXinPayInfoBean) {
        // The result screen gets the WeChat pay info together with the order number.
        startActivity<WaitPayResultActivity>("intent_pay_model" to result, "orderNo" to orderNo, "intent_pay_way" to "wxPayApp2")
    }

    override fun showPayError(result: String) {
        // The string result is forwarded as the pay model, labelled with the aliPay method.
        startActivity<WaitPayResultActivity>("intent_pay_model" to result, "orderNo" to orderNo, "intent_pay_way" to "aliPay")
    }

    override fun isRxBusEnabled(): Boolean {
        return true
    }

    @Subscribe
    fun refreshData(finishEven: FixOrderDetailRefreshEvent) {
        // Any FixOrderDetailRefreshEvent closes this screen.
        this.finish()
    }

    @Subscribe
    @SuppressLint("SetTextI18n")
    fun selecterEnvelopeData(orderCouponListBean: OrderCouponListBean) {
        couponId = orderCouponListBean.fixCouponId
        // This shows 0.00 when totalPrice minus discountedPrice is negative; otherwise it shows
        // total minus discountedPrice minus reductionPrice. For example, total 100,
        // discountedPrice 80 and reduction 5 show "-¥15.00".
        tvEnvelopePrice.text = "-"+ getString(R.string.money_sign) + if (totalPrice.toFloat()-orderCouponListBean.discountedPrice < 0) {DecimalFormat("0.00").format(0.0f)} else {DecimalFormat("0.00").format(totalPrice.toFloat() - orderCouponListBean.discountedPrice - reductionPrice.toFloat())}
        // The coupon's discountedPrice replaces payAmount outright, so the submit label and later
        // pay-method clicks show this value. In the example above that label reads 80.00.
        payAmount = orderCouponListBean.discountedPrice.toString()
        if(payWay == "wxPayApp2"){
            tvSumbitPay.text = "微信支付 ¥"+DecimalFormat("0.00").format(payAmount.toFloat())
        }
        else if(payWay== "aliPay"){
            tvSumbitPay.text = "支付宝支付 ¥"+DecimalFormat("0.00").format(payAmount.toFloat())
        }
    }

    private fun updateCouponView(c: List<OrderCouponListBean>) {
        var hasCoupon =false
        var number =0
        if (c!=null&&c.isNotEmpty()){
            hasCoupon =true
            // Only coupons whose canUse is true count toward the number shown.
            c.forEach { if (it.canUse){number+=1} }
            if (number>0){
                tvEnvelopePrice.text = "${number}个可用红包"
                tvEnvelopePrice.setTextColor(Color.parseColor("#E02020"))
            }else{
                tvEnvelopePrice.text = "无可用红包"
                tvEnvelopePrice.setTextColor(Color.parseColor("#BFC2CC"))
            }
        }else{
            tvEnvelopePrice.text = "无可用红包"
            tvEnvelopePrice.setTextColor(Color.parseColor("#BFC2CC"))
        }

        clSelecterEnvelope.setOnClickListener {
           // hasCoupon depends only on the list being non-empty, so the coupon screen opens even
           // when none of the coupons is usable.
           if (hasCoupon){
                startActivity<FixCouponActivity>("couponlist" to c)
            }else{
                ToastUtils.showShort("无可用红包")
            }}
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtil.showWaringDialog(this@FixPayOrderNewActivity, "付款提示", "您尚未完成订单支付，确认要离开付款界面么？", "确认离开", "继续支付", method = {

            }, methodNav = {
                finish()
            })
        }
        // Every key is reported as handled. Back only opens the leave dialog, and the screen
        // finishes only through its methodNav callback.
        return true
    }
}
