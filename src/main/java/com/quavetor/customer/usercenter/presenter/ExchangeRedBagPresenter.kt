/*
 * Redeems a red bag code entered by the user through UserCenterService and shows the exchange
 * result on the view.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.ExchangeRedBagBean
import com.quavetor.customer.usercenter.presenter.view.IExchangeRedBagView
import com.quavetor.customer.usercenter.service.UserCenterService

import javax.inject.Inject

class ExchangeRedBagPresenter @Inject constructor() : BasePresenter<IExchangeRedBagView>() {
    @Inject
    lateinit var userCenterService: UserCenterService

    fun exchangeCoupon(couponNo: String) {
        if(!checkNetWork()) {
            return
        }
        // An empty code is stopped here with the please_input_redbag_code message; this check runs
        // after the network check, so with no network this message is never shown.
        if (couponNo.isEmpty()) {
            mView.showErrorMsg(
                context.getString(
                    R.string.please_input_redbag_code
                )
            )
            return
        }
        // couponNo is sent as typed; surrounding spaces are not trimmed.
        userCenterService.gainCoupon(couponNo).subscribeWithLifecycle(object :
            BaseObserver<ExchangeRedBagBean>(mView) {
            override fun onNext(t: ExchangeRedBagBean) {
                mView.showExchangeResult(t)
            }
        }, lifecycleProvider)
    }

}
