/*
 * Presenter that sends order requests to the injected FixService and passes each reply to the
 * attached BindPrivateCallView. Each service call returns a stream that subscribeWithLifecycle
 * ties to lifecycleProvider. A BaseObserver built with mView receives the result, and the view is
 * updated only from onNext.
 */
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
    
    /**
     * Filled by field injection after construction; reading it before injection throws because it
     * is lateinit.
     */
    @Inject
    lateinit var fixService: FixService
    
    /**
     * Requests stop early unless isViewAttached is true; the same guard opens every presenter
     * method here.
     */
    fun bindPrivateCall(orderNo: String, mobileNum: String) {
        if (!isViewAttached) {
            return
        }
        fixService.bindPrivateCall(orderNo, mobileNum)
                .subscribeWithLifecycle(object : BaseObserver<BindPhoneBean>(mView) {
            override fun onNext(bindPhoneBean: BindPhoneBean) {
                // Only the number field of the reply reaches the view.
                mView.showMessage(bindPhoneBean.number)
            }
        }, lifecycleProvider)
    }
    
    fun loadFixOrderDetail(orderNo: String, showLoading: Boolean) {
        if (!isViewAttached) {
            return
        }
        fixService.getFixOrderDetail(orderNo)
                .subscribeWithLifecycle(object : BaseObserver<FixOrderDetailBean>(mView, showLoading) {
            override fun onNext(fixOrderDetailBean: FixOrderDetailBean) {
                mView.showOrderDetail(fixOrderDetailBean)
            }
        }, lifecycleProvider)
    }
}
