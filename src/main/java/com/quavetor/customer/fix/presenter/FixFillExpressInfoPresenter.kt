/*
 * Checks the courier company and tracking number for a repair application, sends them through
 * FixService and passes the Boolean result to the view. Without an attached view the call does
 * nothing and nothing is sent.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.presenter.view.IFixFillExpressInfoView
import com.quavetor.customer.fix.service.FixService
import javax.inject.Inject

class FixFillExpressInfoPresenter @Inject constructor() :
        BasePresenter<IFixFillExpressInfoView>() {

    @Inject
    lateinit var fixService: FixService

    fun submitExpressInfo(applicationNo: String, express: String, trackingNum: String) {
        if (!isViewAttached) {
            return
        }

        // The placeholder entry means no company has been chosen yet
        if (express == context.getString(R.string.choose_express_company)) {
            // The error text shown is the same placeholder string the selection was compared
            // against.
            mView.showErrorMsg(context.getString(R.string.choose_express_company))
            return
        }

        // Only emptiness is checked, so a tracking number made of spaces passes and is sent.
        if (trackingNum.isEmpty()) {
            mView.showErrorMsg(context.getString(R.string.please_input_express_num))
            return
        }

        fixService.setFixExpressNum(applicationNo, express, trackingNum)
                .subscribeWithLifecycle(object : BaseObserver<Boolean>(mView) {
                    override fun onNext(t: Boolean) {
                        // The service result decides whether the submit control stays enabled.
                        mView.setSubmitEnabled(t)
                    }
                }, lifecycleProvider)
    }

}
