/*
 * Runs a forgot-password flow in two calls. sendResetCode requests a code, and resetPassword
 * submits the number, new password and code through userCenterService. Each calls back on
 * ForgetPwdView when it succeeds.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.presenter.view.ForgetPwdView
import com.quavetor.customer.usercenter.service.UserCenterService

import javax.inject.Inject

class ForgetPwdPresenter @Inject constructor() : BasePresenter<ForgetPwdView>() {

    @Inject
    lateinit var userCenterService: UserCenterService

    /**
     * mobileNum goes to getResetCode exactly as given. Unlike the login and bind presenters, no
     * empty or format check happens here.
     */
    fun sendResetCode(mobileNum: String) {
        if (!isViewAttached) return
        userCenterService.getResetCode(mobileNum)
                .subscribeWithLifecycle(object : BaseObserver<EmtyBean>(mView) {
                    override fun onNext(t: EmtyBean) {
                        mView.showCodeSent()
                    }
                },lifecycleProvider)
    }

    fun resetPassword(mobileNum: String, newPwd: String, vCode: String) {
        if (!isViewAttached) return
        userCenterService.resetPwd(mobileNum, newPwd, vCode)
                .subscribeWithLifecycle(object : BaseObserver<Boolean>(mView) {
                    // Success is shown for any emitted Boolean, false included.
                    override fun onNext(t: Boolean) {
                        mView.showPwdResetSuccess()
                    }
                },lifecycleProvider)
    }
}
