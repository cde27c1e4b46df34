/*
 * Serves the detail screen of one warranty application. It loads the application, cancels it, and
 * binds a private call, each through one AuthService request. The detail goes to
 * showAfterSaleDetail, a cancellation's success to showAfterSaleSuccess, and a binding's number to
 * showAfterSaleDetailError. The presenter does not reload the detail after a cancellation, so a
 * refresh must be started by the caller. No request is sent when checkNetWork() is false.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.data.bean.BindPhoneBean
import com.quavetor.customer.usercenter.data.bean.UserOrderAfterSaleDetailBean
import com.quavetor.customer.usercenter.presenter.view.IOrderAfterSaleDetailView
import com.quavetor.customer.usercenter.service.AuthService

import javax.inject.Inject

class OrderAfterSaleDetailPresenter @Inject constructor() :
    BasePresenter<IOrderAfterSaleDetailView>() {
    @Inject
    lateinit var authService: AuthService

    fun loadAfterSaleDetail(applicationNo: String) {
        if (checkNetWork().not()) {
            return
        }
        // Keyed by applicationNo, the warranty application number, not a repair order number.
        subscribeWithLifecycle(authService.getWarrantyApplicationDetail(applicationNo), object : BaseObserver<UserOrderAfterSaleDetailBean>(mView) {
            override fun onNext(t: UserOrderAfterSaleDetailBean) {
                mView.showAfterSaleDetail(t)
            }
        }, lifecycleProvider)
    }


    fun cancelAfterSale(applicationNo: String) {
        if (checkNetWork().not()) {
            return
        }
        // The EmtyBean body is passed to the view unread.
        subscribeWithLifecycle(authService.cancelWarrantyDetail(applicationNo), object : BaseObserver<EmtyBean>(mView) {
            override fun onNext(t: EmtyBean) {
                mView.showAfterSaleSuccess(t)
            }
        }, lifecycleProvider)
    }

    /**
     * Takes an order number rather than the applicationNo used by the other two methods, so the
     * caller must supply it separately.
     */
    fun bindPrivateCall(orderNo: String, mobileNum: String) {
        if (checkNetWork().not()) {
            return
        }
        subscribeWithLifecycle(authService.bindPrivateCall(orderNo, mobileNum), object : BaseObserver<BindPhoneBean>(mView) {
            override fun onNext(t: BindPhoneBean) {
                // Only the number field of BindPhoneBean reaches the view.
                mView.showAfterSaleDetailError(t.number)
            }
        }, lifecycleProvider)
    }
}
