/*
 * Checks a phone number and password, showing a tip and stopping at the first failed check. It
 * then sends a password login through the auth service and hands the whole result bean to the
 * view.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.isValidPhoneNumber
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserLoginResultBean
import com.quavetor.customer.usercenter.presenter.view.IAccountPwdLoginView
import com.quavetor.customer.usercenter.service.AuthService
import javax.inject.Inject

/**
 * 登录presenter
 */
class AccountPwdLoginPresenter @Inject constructor() : BasePresenter<IAccountPwdLoginView>() {
    @Inject
    lateinit var authService: AuthService


    fun login(mobileNum: String, pwd: String) {
        // Returns silently when no view is attached, without showing any tip.
        if (!isViewAttached) return
        if (mobileNum.isEmpty()) {
            mView.showTip(context.getString(R.string.phone_not_null))
            return
        }
        // Runs only after the emptiness check, so an empty number gets the not-null tip rather
        // than the not-legal one.
        if (!mobileNum.isValidPhoneNumber()) {
            mView.showTip(context.getString(R.string.phone_not_legal))
            return
        }
        if (pwd.isEmpty()) {
            mView.showTip(context.getString(R.string.pwd_not_null))
            return
        }

        // Reached only when all three checks pass. The subscription is tied to lifecycleProvider.
        authService.pwdLogin(mobileNum, pwd)
                .subscribeWithLifecycle(object : BaseObserver<UserLoginResultBean>(mView) {
                    override fun onNext(t: UserLoginResultBean) {
                        mView.showLoginResult(t)

                    }
                }, lifecycleProvider)
    }


}
