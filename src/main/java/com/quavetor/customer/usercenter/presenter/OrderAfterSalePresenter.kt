/*
 * Backs a paged list of warranty applications. The list loads one page at a time, and for any
 * entry the user can cancel it or bind a private call. Each action is one AuthService request with
 * its own view callback. A page goes to showAfterSale, a cancellation to showAfterSaleSubmitted,
 * and a binding's number to showAfterSaleFailure. The presenter keeps no paging state or list, so
 * the caller chooses pageNo and merges results.
 */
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

class OrderAfterSalePresenter @Inject constructor() :
    BasePresenter<IOrderAfterSaleView>() {
    @Inject
    lateinit var authService: AuthService

    fun loadAfterSaleList(pageNo: Int) {
        if (checkNetWork().not()) {
            return
        }
        // pageNo and the fixed BaseConstants.defaultPageSize are sent as strings, so page 3
        // becomes "3".
        subscribeWithLifecycle(
                authService.getWarrantyApplicationList(pageNo.toString(), BaseConstants.defaultPageSize.toString()),
                object : BaseObserver<OrderAfterSaleBean>(mView) {
                    // The whole OrderAfterSaleBean page is forwarded; any empty-page or last-page
                    // handling is left to the view.
                    override fun onNext(t: OrderAfterSaleBean) {
                        mView.showAfterSale(t)
                    }
                }, lifecycleProvider)
    }


    fun cancelAfterSale(applicationNo: String) {
        if (checkNetWork().not()) {
            return
        }
        // Sends the same cancelWarrantyDetail request as the detail presenter, but reports through
        // showAfterSaleSubmitted. The list is not reloaded here.
        subscribeWithLifecycle(authService.cancelWarrantyDetail(applicationNo), object : BaseObserver<EmtyBean>(mView) {
            override fun onNext(t: EmtyBean) {
                mView.showAfterSaleSubmitted(t)
            }
        }, lifecycleProvider)
    }

    fun bindPrivateCall(orderNo: String, mobileNum: String) {
        if (checkNetWork().not()) {
            return
        }
        // orderNo and mobileNum go to bindPrivateCall in that order; only t.number reaches
        // showAfterSaleFailure.
        subscribeWithLifecycle(authService.bindPrivateCall(orderNo, mobileNum), object : BaseObserver<BindPhoneBean>(mView) {
            override fun onNext(t: BindPhoneBean) {
                mView.showAfterSaleFailure(t.number)
            }
        }, lifecycleProvider)
    }
}
