package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.data.bean.BindPhoneBean
import com.quavetor.customer.fix.data.bean.FixOrderDetailBean
import com.quavetor.customer.fix.presenter.view.BindPrivateCallView
import com.quavetor.customer.fix.service.FixService

import javax.inject.Inject

class BindPrivateCallPresenter @Inject constructor() : BasePresenter<BindPrivateCallView>() {
    
    @Inject
    lateinit var fixService: FixService
    
    /**
     * Requests stop early unless isViewNotAttached is true; the same guard opens every presenter
     * method here.
     */
    fun bindPrivateCall(orderNo: String, mobileNum: String) {
        if (!isViewNotAttached) {
            return
        }
        fixService.bindPrivateCall(orderNo, mobileNum)
                .subscribeWithLifecycle(object : BaseObserver<BindPhoneBean>(mBaseView) {
            // The returned number is only shown as a message; nothing here stores it.
            override fun onNext(bindPhoneBean: BindPhoneBean) {
                mBaseView.showMessage(bindPhoneBean.number)
            }
        }, mLifecycleProvider)
    }
    
    /**
     * showLoading goes straight to BaseObserver, so callers choose whether a loading indicator
     * appears.
     */
    fun loadFixOrderDetail(orderNo: String, showLoading: Boolean) {
        if (!isViewNotAttached) {
            return
        }
        fixService.getFixOrderDetail(orderNo)
                .subscribeWithLifecycle(object : BaseObserver<FixOrderDetailBean>(mBaseView, showLoading) {
            override fun onNext(fixOrderDetailBean: FixOrderDetailBean) {
                mBaseView.showOrderDetail(fixOrderDetailBean)
            }
        }, mLifecycleProvider)
    }
}
