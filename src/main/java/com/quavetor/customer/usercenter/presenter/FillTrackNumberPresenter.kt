/*
 * Submits courier details for an application and loads the general order data the screen needs.
 * fillExpressInfo, fixExpressNumber and fillRecycleExpressNumber each send the same three values,
 * application number, courier and tracking number, to a different AuthService call. All three
 * report their Boolean result through setTrackNumberLoading, so the view cannot tell which call
 * produced it. loadGeneralData fetches OrderGeneralDataBean for showTrackNumberResult.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.data.bean.OrderGeneralDataBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.presenter.view.IFillTrackNumberView
import com.quavetor.customer.usercenter.service.AuthService

import javax.inject.Inject

class FillTrackNumberPresenter @Inject constructor() : BasePresenter<IFillTrackNumberView>() {
    @Inject
    lateinit var authService: AuthService

    /**
     * No field is checked locally; empty express or trackingNum values are sent as they are.
     */
    fun fillExpressInfo(applicationNo: String, express: String, trackingNum: String) {
        if(!checkNetWork()) {
            return
        }
        authService.setExpressInfo(applicationNo, express, trackingNum).subscribeWithLifecycle(object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                mView.setTrackNumberLoading(t)
            }
        }, lifecycleProvider)
    }

    /**
     * Same inputs and result handling as fillExpressInfo, but through setFixExpressNum.
     */
    fun fixExpressNumber(applicationNo: String, express: String, trackingNum: String) {
        if(!checkNetWork()) {
            return
        }
        authService.setFixExpressNum(applicationNo, express, trackingNum).subscribeWithLifecycle(
            object :
                BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    mView.setTrackNumberLoading(t)
                }
            }, lifecycleProvider)
    }

    /**
     * Same inputs and result handling as fillExpressInfo, but through setRecycleExpressNum.
     */
    fun fillRecycleExpressNumber(applicationNo: String, express: String, trackingNum: String) {
        if(!checkNetWork()) {
            return
        }
        authService.setRecycleExpressNum(applicationNo, express, trackingNum).subscribeWithLifecycle(
            object :
                BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    mView.setTrackNumberLoading(t)
                }
            }, lifecycleProvider)
    }

    /**
     * Needs no input; only the network is checked before the request.
     */
    fun loadGeneralData() {
        if(!checkNetWork()) {
            return
        }
        authService.getGeneralData().subscribeWithLifecycle(
            object : BaseObserver<OrderGeneralDataBean>(
                mView
            ) {
                override fun onNext(t: OrderGeneralDataBean) {
                    mView.showTrackNumberResult(t)
                }
            }, lifecycleProvider)
    }

}
