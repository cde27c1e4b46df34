/*
 * Backs the screen that shows the on-site engineer for an order. It offers three separate requests
 * keyed by order number: a reminder, the engineer's location and a private-call binding. Each
 * checks the network first, sends its call through authService and routes the single response to
 * one view method. They share no state, so they may be called in any order.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.data.bean.BindPhoneBean
import com.quavetor.customer.usercenter.data.bean.UpToDoorTechnicianLocationBean
import com.quavetor.customer.usercenter.presenter.view.IOrderEngineerLocationView
import com.quavetor.customer.usercenter.service.AuthService
import javax.inject.Inject

/**
 * Description: 上门工程师位置界面逻辑
 */
class OrderEngineerLocationPresenter @Inject constructor() :
    BasePresenter<IOrderEngineerLocationView>() {

    @Inject
    lateinit var authService: AuthService

    /**
     * Sends a reminder for the order; the EmtyBean response is not read, since the view callback
     * takes no data.
     */
    fun remindEngineer(orderNo: String) {
        if (!checkNetWork()) return
        subscribeWithLifecycle(
            authService.remindOrder(orderNo),
            object : BaseObserver<EmtyBean>(mView) {
                override fun onNext(t: EmtyBean) {
                    mView.onLocationEmpty()
                }
            },
            lifecycleProvider
        )
    }

    /**
     * Fetches the engineer's location for the order and hands the whole
     * UpToDoorTechnicianLocationBean to showEngineerLocation.
     */
    fun loadEngineerLocation(orderNo: String) {
        if (!checkNetWork()) return
        subscribeWithLifecycle(
            authService.upToDoorTechnicianLocation(orderNo),
            object : BaseObserver<UpToDoorTechnicianLocationBean>(mView) {
                override fun onNext(t: UpToDoorTechnicianLocationBean) {
                    mView.showEngineerLocation(t)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * Sends both the order number and the user's mobile number; only the number field of the
     * returned BindPhoneBean reaches the view.
     */
    fun bindPrivateCall(orderNo: String, mobileNum: String) {
        if (!checkNetWork()) return
        subscribeWithLifecycle(
            authService.bindPrivateCall(orderNo, mobileNum),
            object : BaseObserver<BindPhoneBean>(mView) {
                override fun onNext(t: BindPhoneBean) {
                    mView.showLocationError(t.number)
                }
            },
            lifecycleProvider
        )
    }
}
