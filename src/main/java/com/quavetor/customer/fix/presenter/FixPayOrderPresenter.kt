/*
 * Loads a repair order's detail and starts a payment for it through FixService, sending results to
 * IFixPayOrderView. Payment routing depends on two inputs: whether payment equals "wxPayApp2", and
 * whether a coupon id was given, which selects the service overload that carries it. Every call
 * returns at once when no view is attached.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixOrderDetailBean
import com.quavetor.customer.fix.data.bean.FixWeiXinPayInfoBean
import com.quavetor.customer.fix.presenter.view.IFixPayOrderView
import com.quavetor.customer.fix.service.FixService
import javax.inject.Inject

class FixPayOrderPresenter @Inject constructor() :
    BasePresenter<IFixPayOrderView>() {

    @Inject
    lateinit var fixService: FixService

    /**
     * 订单详情
     */
    fun loadOrderDetail(orderNo: String, showLoading: Boolean) {
        if (!isViewAttached) {
            return
        }

        // showLoading has no default here, so every caller must choose it; it is handed unchanged
        // to BaseObserver.
        fixService.getFixOrderDetail(orderNo)
            .subscribeWithLifecycle(object : BaseObserver<FixOrderDetailBean>(mView,
                showLoading) {
                override fun onNext(t: FixOrderDetailBean) {
                    mView.showOrderDetail(t)
                }
            }, lifecycleProvider)
    }


    /**
     * 支付
     */
    fun payOrder(orderNo: String, payment: String, fixcouponid: String) {
        if (!isViewAttached) {
            return
        }

        // A missing payment method stops the call with an error before any request; an empty
        // coupon id is allowed.
        if (payment.isEmpty()) {
            mView.showErrorMsg(context.getString(R.string.please_choose_pay_way))
            return
        }

        // Example: payment "alipay" with coupon "" calls getFixAliaPayInfo(orderNo, "alipay");
        // with coupon "7" it calls the overload that also takes "7".
        if (fixcouponid.isEmpty()) {
            // Only this exact string reaches the WeChat call; every other non-empty payment goes
            // to getFixAliaPayInfo.
            if (payment == "wxPayApp2") {
                fixService.getFixWeiXinPayInfo(orderNo, payment)
                    .subscribeWithLifecycle(object : BaseObserver<FixWeiXinPayInfoBean>(mView) {
                        override fun onNext(t: FixWeiXinPayInfoBean) {
                            mView.showWeiXinPayInfo(t)
                        }
                    }, lifecycleProvider)

            } else {
                fixService.getFixAliaPayInfo(orderNo, payment)
                    .subscribeWithLifecycle(object : BaseObserver<String>(mView) {
                        // The String result is passed to the view's showPayError.
                        override fun onNext(t: String) {
                            mView.showPayError(t)
                        }
                    }, lifecycleProvider)
            }
        } else {
            // Same split as the branch above, now forwarding fixcouponid as the third argument.
            if (payment == "wxPayApp2") {
                fixService.getFixWeiXinPayInfo(orderNo, payment, fixcouponid)
                    .subscribeWithLifecycle(object : BaseObserver<FixWeiXinPayInfoBean>(mView) {
                        override fun onNext(t: FixWeiXinPayInfoBean) {
                            mView.showWeiXinPayInfo(t)
                        }
                    }, lifecycleProvider)

            } else {
                fixService.getFixAliaPayInfo(orderNo, payment, fixcouponid)
                    .subscribeWithLifecycle(object : BaseObserver<String>(mView) {
                        override fun onNext(t: String) {
                            mView.showPayError(t)
                        }
                    }, lifecycleProvider)
            }
        }
    }


}
