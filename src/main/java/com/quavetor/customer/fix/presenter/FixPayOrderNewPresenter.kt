/*
 * Loads payment detail for a repair order and starts a payment through FixService, sending results
 * to FixPayOrderNewView. A payment is routed by two inputs: the payment string picks the WeChat
 * call or the other service call, and an empty or non-empty coupon id picks the overload without
 * or with it. Every call stops silently when no view is attached.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixOrderPayDetailBean
import com.quavetor.customer.fix.data.bean.FixWeiXinPayInfoBean
import com.quavetor.customer.fix.presenter.view.FixPayOrderNewView
import com.quavetor.customer.fix.service.FixService
import javax.inject.Inject

class FixPayOrderNewPresenter @Inject constructor() :
        BasePresenter<FixPayOrderNewView>() {

    @Inject
    lateinit var fixService: FixService

    /**
     * 订单详情
     */
    fun loadOrderPay(orderNo: String, showLoading: Boolean = true) {
        if (!isViewAttached) {
            return
        }

        // showLoading defaults to true and is handed unchanged to BaseObserver.
        fixService.getFixOrderPay(orderNo)
            .subscribeWithLifecycle(object : BaseObserver<FixOrderPayDetailBean>(mView,
                showLoading) {
                override fun onNext(t: FixOrderPayDetailBean) {
                    mView.showPayOrderDetail(t)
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

        // An empty payment shows an error and sends nothing; the coupon id is never rejected, only
        // used to pick an overload.
        if (payment.isEmpty()) {
            mView.showErrorMsg(context.getString(R.string.please_choose_pay_way))
            return
        }

        // Example: payment "wxPayApp2" with coupon "" calls getFixWeiXinPayInfo(orderNo, payment);
        // the same payment with coupon "12" adds "12" as a third argument; any other non-empty
        // payment goes to getFixAliaPayInfo the same way.
        if (fixcouponid.isEmpty()) {
            // Exact, case-sensitive comparison; any other text falls to the else branch.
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
                        // The String returned by getFixAliaPayInfo is passed to the view's
                        // showPayError.
                        override fun onNext(t: String) {
                            mView.showPayError(t)
                        }
                    }, lifecycleProvider)
            }
        } else {
            // Same split as the branch above, with fixcouponid forwarded as the third argument.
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
