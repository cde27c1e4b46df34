/*
 * Checks a mobile number and password and, if they pass, sends them to authService.pwdLogin, then
 * hands the returned UserLoginResultBean to the view's showPwdLoginResult. authService is filled
 * by field injection, so it must be set before loginWithPassword runs.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.isValidPhoneNumber
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserLoginResultBean
import com.quavetor.customer.usercenter.presenter.view.IFixAcountPwdLoginView
import com.quavetor.customer.usercenter.service.AuthService

import javax.inject.Inject

class FixAcountPwdLoginPresenter @Inject constructor() : BasePresenter<IFixAcountPwdLoginView>() {

    @Inject
    lateinit var authService: AuthService

    /**
     * 使用密码登陆
     */
    fun loginWithPassword(mobileNum: String, pwd: String) {
        // Every step below calls mView, so nothing runs once the view is detached.
        if (!isViewAttached) return
        // The checks run in a fixed order and stop at the first failure, so each call shows at
        // most one tip. An empty number gives phone_not_null before isValidPhoneNumber is
        // consulted.
        if (mobileNum.isEmpty()) {
            mView.showTip(context.getString(R.string.phone_not_null))
            return
        }
        if (!mobileNum.isValidPhoneNumber()) {
            mView.showTip(context.getString(R.string.phone_not_legal))
            return
        }
        if (pwd.isEmpty()) {
            mView.showTip(context.getString(R.string.pwd_not_null))
            return
        }
        // This is reached only when all three checks pass; the password is checked for emptiness
        // alone, not length or format.
        authService.pwdLogin(mobileNum, pwd)
                .subscribeWithLifecycle(object : BaseObserver<UserLoginResultBean>(mView) {
                    override fun onNext(t: UserLoginResultBean) {
                        mView.showPwdLoginResult(t)
                    }
                }, lifecycleProvider)
    }
}
