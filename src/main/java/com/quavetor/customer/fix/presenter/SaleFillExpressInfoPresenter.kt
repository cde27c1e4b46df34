/*
 * Validates and submits the courier name and tracking number for a sale order, then passes the
 * server's Boolean to setSubmitEnabled.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.presenter.view.ISaleFillExpressInfoView
import com.quavetor.customer.fix.service.FixService

import javax.inject.Inject

/**
 * 填写物流信息
 */
class SaleFillExpressInfoPresenter @Inject
constructor() : BasePresenter<ISaleFillExpressInfoView>() {

    @Inject
    lateinit var fixService: FixService

    /**
     * 提交物流信息
     */
    fun submitExpressInfo(orderNo: String, express: String, trackingNum: String) {
        if (!checkNetAndSetRefreshing()) return
        // The network check runs first, so input errors only show once it passes. An express value
        // still equal to the choose-company prompt means no courier was picked, and that prompt is
        // shown as the error.
        if(express == context.getString(R.string.choose_express_company)) {
            mView.showErrorMsg(context.getString(R.string.choose_express_company))
            return
        }
        if(trackingNum.isEmpty()) {
            mView.showErrorMsg(context.getString(R.string.please_input_express_num))
            return
        }
        // Reached only with a chosen courier and a non-empty tracking number; a whitespace-only
        // number still passes isEmpty.
        fixService.setSaleExpressNum(orderNo, express, trackingNum).subscribeWithLifecycle(object : BaseObserver<Boolean>(mView) {
            override fun onNext(bean: Boolean) {
                mView.setSubmitEnabled(bean)
            }
        }, lifecycleProvider)
    }
}
