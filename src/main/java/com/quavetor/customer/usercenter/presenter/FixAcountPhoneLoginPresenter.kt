/*
 * Logs a user in with a phone number and verification code, requests that code, and binds a WeChat
 * account. sendVerifyCode requests the code that the user then enters for loginWithCode, and both
 * validate the phone number in the same way before calling AuthService. bindWeChat exchanges a
 * code for a BindWeChatCodeBean that is shown on the view.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.isValidPhoneNumber
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.BindWeChatCodeBean
import com.quavetor.customer.usercenter.data.bean.UserLoginResultBean
import com.quavetor.customer.usercenter.presenter.view.IFixAcountPhoneLoginView
import com.quavetor.customer.usercenter.service.AuthService

import javax.inject.Inject

class FixAcountPhoneLoginPresenter @Inject constructor() :
    BasePresenter<IFixAcountPhoneLoginView>() {
    @Inject
    lateinit var authService: AuthService

    /**
     * Checks run in a fixed order, and the first failure shows its message and stops: network,
     * empty phone, phone format, empty code, then the agreement checkbox. For example, an empty
     * phone with an unchecked box shows only phone_not_null.
     */
    fun loginWithCode(mobileNum: String, code: String, checked: Boolean) {
        if (!checkNetWork()) {
            return
        }
        if (mobileNum.isEmpty()) {
            mView.showErrorMsg(context.getString(R.string.phone_not_null))
            return
        }

        // Empty input is caught above, so isValidPhoneNumber only sees non-empty strings.
        if (!mobileNum.isValidPhoneNumber()) {
            mView.showErrorMsg(context.getString(R.string.phone_not_legal))
            return
        }

        if (code.isEmpty()) {
            mView.showErrorMsg(context.getString(R.string.code_not_null))
            return
        }
        if (!checked) {
            mView.showErrorMsg(context.getString(R.string.agreement_checkbox_not_null))
            return
        }
        authService.codeLogin(mobileNum, code)
            .subscribeWithLifecycle(object :
                    BaseObserver<UserLoginResultBean>(mView) {
                    override fun onNext(t: UserLoginResultBean) {
                        mView.showPhoneLoginResult(t)
                    }
                }, lifecycleProvider)
    }

    fun sendVerifyCode(mobileNum: String) {
        if (!checkNetWork()) {
            return
        }
        if (mobileNum.isEmpty()) {
            mView.showErrorMsg(context.getString(R.string.phone_not_null))
            return
        }

        if (!mobileNum.isValidPhoneNumber()) {
            mView.showErrorMsg(context.getString(R.string.phone_not_legal))
            return
        }
        // onPhoneLoginFinished is called once the phone passes validation and before the code
        // request is sent, whatever that request later returns.
        mView.onPhoneLoginFinished()
        authService.getCodeAuthVCode(mobileNum)
            .subscribeWithLifecycle(object :
                BaseObserver<Boolean>(mView, false) {
                override fun onNext(t: Boolean) {
                    mView.setPhoneLoginLoading(t)
                }
            }, lifecycleProvider)

    }

    /**
     * The code is sent without a local empty check.
     */
    fun bindWeChat(code: String) {
        if(!checkNetWork()) {
            return
        }
        authService.appBindWeChatVCode(code)
            .subscribeWithLifecycle(object : BaseObserver<BindWeChatCodeBean>(mView) {
                override fun onNext(t: BindWeChatCodeBean) {
                    mView.showWeChatBindCode(t)
                }
            }, lifecycleProvider)
    }

}
