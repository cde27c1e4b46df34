/*
 * Drives a password-reset screen in two calls. sendResetCode asks userCenterService for a code,
 * and resetPassword submits the number, new password and code. Each reports success to the view.
 * Neither method checks its inputs, so any validation has to happen before the call.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.presenter.view.IFixForgetPwdView
import com.quavetor.customer.usercenter.service.UserCenterService

import javax.inject.Inject

class FixForgetPwdPrecenter @Inject constructor() : BasePresenter<IFixForgetPwdView>() {

    @Inject
    lateinit var userCenterService: UserCenterService

    fun sendResetCode(mobileNum: String) {
        if (!isViewAttached) return
        userCenterService.getResetCode(mobileNum)
                .subscribeWithLifecycle(object : BaseObserver<EmtyBean>(mView) {
                    override fun onNext(t: EmtyBean) {
                        mView.showFixCodeSent()
                    }
                },lifecycleProvider)
    }

    fun resetPassword(mobileNum: String, newPwd: String, vCode: String) {
        if (!isViewAttached) return
        userCenterService.resetPwd(mobileNum, newPwd, vCode)
                .subscribeWithLifecycle(object : BaseObserver<Boolean>(mView) {
                    override fun onNext(t: Boolean) {
                        mView.showFixPwdReset()
                    }
                },lifecycleProvider)
    }
}
