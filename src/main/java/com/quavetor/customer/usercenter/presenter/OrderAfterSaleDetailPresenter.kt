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

/**
 * Presenter for one warranty application's detail, its cancellation, and private-call binding.
 */
class OrderAfterSaleDetailPresenter @Inject constructor() :
    BasePresenter<IOrderAfterSaleDetailView>() {
    @Inject
    lateinit var authService: AuthService

    /**
     * The key is the application number, not the order number used by bindPrivateCall.
     */
    fun loadAfterSaleDetail(applicationNo: String) {
        if (canRequest().not()) {
            return
        }
        subscribeWithLifecycle(authService.getWarrantyApplicationDetail(applicationNo), object : BaseObserver<UserOrderAfterSaleDetailBean>(getView()) {
            override fun onNext(t: UserOrderAfterSaleDetailBean) {
                getView().showAfterSaleDetail(t)
            }
        }, getLifecycleProvider())
    }


    /**
     * Success is reported through showAfterSaleSuccess with the EmtyBean payload.
     */
    fun cancelAfterSale(applicationNo: String) {
        if (canRequest().not()) {
            return
        }
        subscribeWithLifecycle(authService.cancelWarrantyDetail(applicationNo), object : BaseObserver<EmtyBean>(getView()) {
            override fun onNext(t: EmtyBean) {
                getView().showAfterSaleSuccess(t)
            }
        }, getLifecycleProvider())
    }

    /**
     * Binds by order number even though this screen is loaded by application number; only
     * BindPhoneBean.number reaches the view.
     */
    fun bindPrivateCall(orderNo: String, mobileNum: String) {
        if (canRequest().not()) {
            return
        }
        subscribeWithLifecycle(authService.bindPrivateCall(orderNo, mobileNum), object : BaseObserver<BindPhoneBean>(getView()) {
            override fun onNext(t: BindPhoneBean) {
                getView().showAfterSaleDetailError(t.number)
            }
        }, getLifecycleProvider())
    }
}
