package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.data.bean.BindPhoneBean
import com.quavetor.customer.usercenter.data.OrderAfterSaleBean
import com.quavetor.customer.usercenter.presenter.view.IOrderAfterSaleView
import com.quavetor.customer.usercenter.service.AuthService

import javax.inject.Inject

/**
 * Presenter for the paged warranty application list, plus cancel and call binding.
 */
class OrderAfterSalePresenter @Inject constructor() :
    BasePresenter<IOrderAfterSaleView>() {
    @Inject
    lateinit var authService: AuthService

    /**
     * Page number and the fixed default page size are both converted to Strings for the request.
     */
    fun loadAfterSaleList(pageNo: Int) {
        if (canRequest().not()) {
            return
        }
        subscribeWithLifecycle(
                authService.getWarrantyApplicationList(pageNo.toString(), BaseConstants.defaultPageSize.toString()),
                object : BaseObserver<OrderAfterSaleBean>(getView()) {
                    override fun onNext(t: OrderAfterSaleBean) {
                        getView().showAfterSale(t)
                    }
                }, getLifecycleProvider())
    }


    /**
     * Uses the same cancel request as the detail presenter but reports through
     * showAfterSaleSubmitted.
     */
    fun cancelAfterSale(applicationNo: String) {
        if (canRequest().not()) {
            return
        }
        subscribeWithLifecycle(authService.cancelWarrantyDetail(applicationNo), object : BaseObserver<EmtyBean>(getView()) {
            override fun onNext(t: EmtyBean) {
                getView().showAfterSaleSubmitted(t)
            }
        }, getLifecycleProvider())
    }

    /**
     * Only BindPhoneBean.number is forwarded, through showAfterSaleFailure.
     */
    fun bindPrivateCall(orderNo: String, mobileNum: String) {
        if (canRequest().not()) {
            return
        }
        subscribeWithLifecycle(authService.bindPrivateCall(orderNo, mobileNum), object : BaseObserver<BindPhoneBean>(getView()) {
            override fun onNext(t: BindPhoneBean) {
                getView().showAfterSaleFailure(t.number)
            }
        }, getLifecycleProvider())
    }
}
