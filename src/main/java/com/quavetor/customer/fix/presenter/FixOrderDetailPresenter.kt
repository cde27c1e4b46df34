/*
 * Loads a repair order's detail, cancels an order with a reason and binds a private call number,
 * each through FixService and each only while a view is attached. Results go to
 * IFixOrderDetailView methods, and the presenter keeps no state between calls.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.data.bean.BindPhoneBean
import com.quavetor.customer.fix.data.bean.FixOrderDetailBean
import com.quavetor.customer.fix.presenter.view.IFixOrderDetailView
import com.quavetor.customer.fix.service.FixService
import javax.inject.Inject

class FixOrderDetailPresenter @Inject constructor() : BasePresenter<IFixOrderDetailView>() {

    /**
     * Injected after construction; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fixService: FixService

    /**
     * 获取订单详情
     */
    fun loadOrderDetail(orderNo: String, showLoading: Boolean = true) {
        if (!isViewAttached) {
            return
        }

        // showLoading defaults to true, so callers that omit it get the same BaseObserver setting
        // as passing true.
        fixService.getFixOrderDetail(orderNo)
                .subscribeWithLifecycle(object : BaseObserver<FixOrderDetailBean>(mView,
                        showLoading) {
                    override fun onNext(t: FixOrderDetailBean) {
                        mView.showOrderDetail(t)
                    }
                }, lifecycleProvider)
    }

    fun cancelOrder(orderNo: String, cancelReason: String) {
        if (!isViewAttached) {
            return
        }

        fixService.cancelFixOrder(orderNo, cancelReason)
                .subscribeWithLifecycle(object : BaseObserver<EmtyBean>(mView) {
                    override fun onNext(t: EmtyBean) {
                        // The EmtyBean content is ignored; success only tells the view to finish
                        // refreshing, and the detail is not reloaded here.
                        mView.showRefreshComplete()
                    }
                }, lifecycleProvider)
    }

    fun bindPrivatePhone(orderNo: String, mobileNum: String) {
        if (!isViewAttached) {
            return
        }

        fixService.bindPrivateCall(orderNo, mobileNum)
                .subscribeWithLifecycle(object : BaseObserver<BindPhoneBean>(mView) {
                    override fun onNext(t: BindPhoneBean) {
                        // Only the number field of the returned BindPhoneBean is shown, through
                        // showMessage.
                        mView.showMessage(t.number)
                    }
                }, lifecycleProvider)
    }

}
