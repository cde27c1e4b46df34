/*
 * Fetches the tracking record for one repair order by its order number from AuthService. The
 * OrderTrackInfoBean is handed to the view's showOrderTrack. The request is one-shot, and the
 * presenter keeps nothing between calls.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.OrderTrackInfoBean
import com.quavetor.customer.usercenter.presenter.view.IMyOrderTrackView
import com.quavetor.customer.usercenter.service.AuthService

import javax.inject.Inject

class MyOrderTrackPresenter @Inject constructor() :
    BasePresenter<IMyOrderTrackView>() {
    @Inject
    lateinit var authService: AuthService

    /**
     * Skipped without any callback when checkNetWork() is false.
     */
    fun loadOrderTrack(orderNo: String) {
        if (checkNetWork().not()) {
            return
        }
        // Only onNext is overridden, so any other outcome is left to BaseObserver, which is given
        // mView. Each call sends a new request even for the same orderNo.
        subscribeWithLifecycle(authService.getFixOrderTrack(orderNo), object : BaseObserver<OrderTrackInfoBean>(mView) {
            override fun onNext(t: OrderTrackInfoBean) {
                mView.showOrderTrack(t)
            }
        }, lifecycleProvider)
    }
}
