/*
 * Serves an order-detail screen for one repair order. It loads the detail, sends a reminder, and
 * binds a private call for the order and a phone number. Each request goes to AuthService and
 * reports to a different view callback. A reminder's success reaches the view through
 * onOrderDetailEmpty, and a binding's result through showOrderDetailError. Every method returns
 * without a request when checkNetWork() is false.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.data.bean.BindPhoneBean
import com.quavetor.customer.usercenter.data.bean.UserOrderDetailBean
import com.quavetor.customer.usercenter.presenter.view.IMyOrderNewDetailView
import com.quavetor.customer.usercenter.service.AuthService

import javax.inject.Inject

class MyOrderNewDetailPresenter @Inject constructor() :
    BasePresenter<IMyOrderNewDetailView>() {
    @Inject
    lateinit var authService: AuthService

    fun loadOrderDetail(orderNo: String) {
        if (checkNetWork().not()) {
            return
        }
        // The whole UserOrderDetailBean goes to showOrderDetail; no field is checked here.
        subscribeWithLifecycle(authService.getFixOrderDetail(orderNo), object : BaseObserver<UserOrderDetailBean>(mView) {
            override fun onNext(t: UserOrderDetailBean) {
                mView.showOrderDetail(t)
            }
        }, lifecycleProvider)
    }

    fun remindOrder(orderNo: String) {
        if (checkNetWork().not()) {
            return
        }
        // The EmtyBean body is ignored, and the view is called with no arguments, so it learns
        // only that the request completed with a value.
        subscribeWithLifecycle(authService.remindOrder(orderNo), object : BaseObserver<EmtyBean>(mView) {
            override fun onNext(t: EmtyBean) {
                mView.onOrderDetailEmpty()
            }
        }, lifecycleProvider)
    }


    fun bindPrivateCall(orderNo: String, mobileNum: String) {
        if (checkNetWork().not()) {
            return
        }
        // mobileNum is forwarded unchanged along with orderNo; no format check happens here.
        subscribeWithLifecycle(authService.bindPrivateCall(orderNo, mobileNum), object : BaseObserver<BindPhoneBean>(mView) {
            override fun onNext(t: BindPhoneBean) {
                // Only the number field of the response reaches the view; any other fields of
                // BindPhoneBean are dropped.
                mView.showOrderDetailError(t.number)
            }
        }, lifecycleProvider)
    }
}
