/*
 * Asks the service to send a verification code to a phone number once the number is known not to
 * be empty, and reports the Boolean result to the view.
 */
package com.quavetor.customer.recycle.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.presenter.view.IRecycleGetVerifyCodeView
import com.quavetor.customer.recycle.service.RecycleService
import javax.inject.Inject

class RecycleGetVerifyCodePresenter @Inject constructor() : BasePresenter<IRecycleGetVerifyCodeView>() {

    @Inject
    lateinit var recycleService: RecycleService

    fun requestVerifyCode(mobileNum: String) {
        if (!isViewAttached) {
            return
        }
        if (mobileNum.isEmpty()) {
            val message = context.getString(R.string.phone_not_null)
            mView.showTip(message)
            return
        }
        // Runs only after the empty check passes, so an empty number leaves the button untouched;
        // it is called before the request starts.
        mView.resetVerifyCodeButton()
        recycleService.getVerificationCode(mobileNum).subscribeWithLifecycle(
            object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    mView.setVerifyCodeLoading(t)
                }
            }, lifecycleProvider)
    }
}
