/*
 * Checks a phone number locally, then either requests an SMS code or logs in with phone and code
 * through authService. Both methods run their checks in the same order: network, empty number,
 * then phone format. Login adds an empty-code check. The first failing input check shows one
 * string resource through showErrorMsg and returns before any request, so each call shows at most
 * one such message.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.isValidPhoneNumber
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserLoginResultBean
import com.quavetor.customer.usercenter.presenter.view.ISmsMessageLoginView
import com.quavetor.customer.usercenter.service.AuthService
import javax.inject.Inject

/**
 * Description: 短信登录界面逻辑
 */
class SmsMessageLoginPresenter @Inject constructor() : BasePresenter<ISmsMessageLoginView>() {

    @Inject
    lateinit var authService: AuthService

    /**
     *  发送验证码
     */
    fun sendSmsCode(mobileNum: String) {
        if (!checkNetWork()) return
        if (mobileNum.isEmpty()) {
            mView.showErrorMsg(context.getString(R.string.phone_not_null))
            return
        }
        if (!mobileNum.isValidPhoneNumber()) {
            mView.showErrorMsg(context.getString(R.string.phone_not_legal))
            return
        }
        // Runs only after every input check passes and before the request is sent, so the view's
        // countdown is reset however the request ends. The Boolean result reaches the view only
        // through setCodeButtonEnabled.
        mView.resetCodeCountdown()
        subscribeWithLifecycle(
            authService.getCodeAuthVCode(mobileNum),
            object : BaseObserver<Boolean>(mView, false) {
                override fun onNext(t: Boolean) {
                    mView.setCodeButtonEnabled(t)
                }
            },
            lifecycleProvider
        )
    }

    /**
     *  登录
     */
    fun loginWithSms(mobileNum: String, code: String) {
        if (!checkNetWork()) return
        if (mobileNum.isEmpty()) {
            mView.showErrorMsg(context.getString(R.string.phone_not_null))
            return
        }
        if (!mobileNum.isValidPhoneNumber()) {
            mView.showErrorMsg(context.getString(R.string.phone_not_legal))
            return
        }
        // Only emptiness is checked for the code; its length and content are left to codeLogin.
        if (code.isEmpty()) {
            mView.showErrorMsg(context.getString(R.string.code_not_null))
            return
        }
        subscribeWithLifecycle(
            authService.codeLogin(mobileNum, code),
            object : BaseObserver<UserLoginResultBean>(mView) {
                // On success, the whole UserLoginResultBean is passed to showLoginResult, and this
                // presenter keeps nothing from it.
                override fun onNext(t: UserLoginResultBean) {
                    mView.showLoginResult(t)
                }
            },
            lifecycleProvider
        )
    }
}
