/*
 * Asks the server whether an order's payment has gone through and passes the PayResultBean to
 * showPayResult. No request is made when checkNetAndSetRefreshing yields false.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.data.bean.pay.PayResultBean
import com.quavetor.customer.fix.presenter.view.IFixPayResultView
import com.quavetor.customer.fix.service.FixService

import javax.inject.Inject

/**
 * 待支付
 */
class WaitPayResultPresenter @Inject
constructor() : BasePresenter<IFixPayResultView>() {

    @Inject
    lateinit var fixService: FixService

    /**
     * 检验支付结果
     */
    fun checkOrderBilling(orderNo: String) {
        if (!checkNetAndSetRefreshing()) return
        // Alone among these presenters, the observer is built with a second argument, false,
        // beside mView.
        fixService.checkFixOrderBilling(orderNo).subscribeWithLifecycle(object : BaseObserver<PayResultBean>(mView, false) {
            override fun onNext(bean: PayResultBean) {
                mView.showPayResult(bean)
            }
        }, lifecycleProvider)
    }
}
