/*
 * Requests a verification code and submits a withdrawal after checking the form on the client.
 * withdraw checks the fields in a fixed order (account, amount, amount against available balance,
 * code) and shows a tip for the first one that fails, without calling the server. The server's
 * Boolean answer goes to showWithdrawSuccess.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.presenter.view.IWithDrawCashView
import com.quavetor.customer.usercenter.service.UserCenterService
import javax.inject.Inject

class WithDrawCashPresenter @Inject constructor() : BasePresenter<IWithDrawCashView>() {

    @Inject
    lateinit var userCenterService: UserCenterService

    fun requestVerifyCode(scene: String) {
        if (!isViewAttached) return

        // The countdown starts before the request is sent, so it runs however the code request
        // turns out.
        mView.startCodeCountdown()

        userCenterService.getVerifyCode(scene).subscribeWithLifecycle(object : BaseObserver<Boolean>(mView) {

            override fun onNext(t: Boolean) {
                // The Boolean returned by the code request decides whether submitting is enabled.
                mView.setSubmitEnabled(t)
            }
        }, lifecycleProvider)
    }

    fun withdraw(accountId: String, amount: String, accountAvailable: String, vCode: String) {
        if (!isViewAttached) return

        if (accountId.isEmpty()) {
            mView.showTip(context.getString(R.string.please_choose_withdraw_account))
            return
        }
        if (amount.isEmpty()) {
            mView.showTip(context.getString(R.string.withdraw_money_no_null))
            return
        }
        // A value that is not a number gets the same tip as an empty amount; for example, "12a"
        // parses to null and stops here.
        val money = amount.toDoubleOrNull()
        val available = accountAvailable.toDoubleOrNull()
        if (money == null || available == null) {
            mView.showTip(context.getString(R.string.withdraw_money_no_null))
            return
        }
        // Equal values pass: an amount of "50" against "50.0" available is allowed, while "50.01"
        // against "50" is rejected.
        if (money > available) {
            mView.showTip(context.getString(R.string.withdraw_money_no_legal))
            return
        }
        if (vCode.isEmpty()) {
            mView.showTip(context.getString(R.string.code_not_null))
            return
        }

        // The amount string as typed is sent, not the parsed double, so "050" reaches the server
        // as "050".
        userCenterService.withdraw(accountId, amount, vCode).subscribeWithLifecycle(object : BaseObserver<Boolean>(mView) {

            override fun onNext(t: Boolean) {
                mView.showWithdrawSuccess(t)
            }
        }, lifecycleProvider)
    }

}
