/*
 * Backs a paged list of repair orders. The list loads one page at a time, and for any row the user
 * can send a reminder or bind a private call. Each action is one AuthService request. A page goes
 * to showOrderList, a reminder's success to onOrderListEmpty, and a binding's number to
 * showOrderListError. The presenter keeps no page counter or list, so the caller tracks pageNo and
 * combines pages.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.data.bean.BindPhoneBean
import com.quavetor.customer.usercenter.data.bean.UserOrderListBean
import com.quavetor.customer.usercenter.presenter.view.IMyOrderNewView
import com.quavetor.customer.usercenter.service.AuthService

import javax.inject.Inject

class MyOrderNewPresenter @Inject constructor() :
    BasePresenter<IMyOrderNewView>() {
    @Inject
    lateinit var authService: AuthService

    fun loadOrderList(pageNo: Int) {
        if (checkNetWork().not()) {
            return
        }
        // Both paging values are sent as strings, so pageNo 2 becomes "2". The page size is always
        // BaseConstants.defaultPageSize and cannot be changed per call.
        subscribeWithLifecycle(authService.getFixOrderList(pageNo.toString(), BaseConstants.defaultPageSize.toString()),
                object : BaseObserver<UserOrderListBean>(mView) {
                    override fun onNext(t: UserOrderListBean) {
                        mView.showOrderList(t)
                    }
                }, lifecycleProvider)
    }

    fun remindOrder(orderNo: String) {
        if (checkNetWork().not()) {
            return
        }
        // Uses the same remindOrder request as the detail screen, but reports through this view's
        // onOrderListEmpty with no arguments.
        subscribeWithLifecycle(authService.remindOrder(orderNo), object : BaseObserver<EmtyBean>(mView) {
            override fun onNext(t: EmtyBean) {
                mView.onOrderListEmpty()
            }
        }, lifecycleProvider)
    }


    fun bindPrivateCall(orderNo: String, mobileNum: String) {
        if (checkNetWork().not()) {
            return
        }
        // orderNo and mobileNum are passed in that order; only the number field of the response is
        // forwarded.
        subscribeWithLifecycle(authService.bindPrivateCall(orderNo, mobileNum), object : BaseObserver<BindPhoneBean>(mView) {
            override fun onNext(t: BindPhoneBean) {
                mView.showOrderListError(t.number)
            }
        }, lifecycleProvider)
    }
}
