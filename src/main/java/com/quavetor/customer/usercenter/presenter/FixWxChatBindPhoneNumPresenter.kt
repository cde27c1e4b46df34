/*
 * Links a WeChat account to a mobile number in two steps. requestBindWeChatVCode checks the number
 * and asks authService for a code. bindWeChat then checks the number and the code and sends them
 * with the WeChat union id. Both apply the same empty-then-valid phone checks and stop at the
 * first failing check with a tip on the view.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.isValidPhoneNumber
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.vip.WeChatBindSucessInfo
import com.quavetor.customer.usercenter.presenter.view.IFixWxChatBindPhoneNumView
import com.quavetor.customer.usercenter.service.AuthService

import javax.inject.Inject

class FixWxChatBindPhoneNumPresenter @Inject constructor() : BasePresenter<IFixWxChatBindPhoneNumView>() {

    @Inject
    lateinit var authService: AuthService

    fun requestBindWeChatVCode(mobileNum: String) {
        if (!isViewAttached) return
        if (mobileNum.isEmpty()) {
            mView.showTip(context.getString(R.string.phone_not_null))
            return
        }
        if (!mobileNum.isValidPhoneNumber()) {
            mView.showTip(context.getString(R.string.phone_not_legal))
            return
        }
        // The countdown starts before the request is sent, so it runs even if the code request
        // later fails.
        mView.startCodeCountdown()
        authService.getBindWeChatVCode(mobileNum)
                .subscribeWithLifecycle(object : BaseObserver<Boolean>(mView, false) {
                    override fun onNext(t: Boolean) {
                        mView.setBindLoading(t)
                    }
                }, lifecycleProvider)
    }


    fun bindWeChat(mobileNum: String, code: String, weChatUnionId: String) {
        if (!isViewAttached) return
        if (mobileNum.isEmpty()) {
            mView.showTip(context.getString(R.string.phone_not_null))
            return
        }
        if (!mobileNum.isValidPhoneNumber()) {
            mView.showTip(context.getString(R.string.phone_not_legal))
            return
        }
        if (code.isEmpty()) {
            mView.showTip(context.getString(R.string.code_not_null))
            return
        }
        // weChatUnionId is passed on unchecked, so an empty id still reaches appBindWeChat.
        authService.appBindWeChat(mobileNum, code, weChatUnionId)
                .subscribeWithLifecycle(object : BaseObserver<WeChatBindSucessInfo>(mView) {
                    override fun onNext(t: WeChatBindSucessInfo) {
                        mView.showWeChatBindSuccess(t)
                    }
                }, lifecycleProvider)
    }
}
