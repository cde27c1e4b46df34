/*
 * Fetches the after-sale tracking record for one application number and hands it to the view. The
 * request comes from the injected authService, and the result goes back through a BaseObserver
 * built on mView. Both must be in place before loadAfterSaleTracking is called.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.OrderAfterSaleTrackBean
import com.quavetor.customer.usercenter.presenter.view.IOrderAfterSaleTracyView
import com.quavetor.customer.usercenter.service.AuthService
import javax.inject.Inject

class OrderAfterSaleTracyPresenter @Inject constructor() :
    BasePresenter<IOrderAfterSaleTracyView>() {

    @Inject
    lateinit var authService: AuthService

    fun loadAfterSaleTracking(applicationNo: String) {
        // When checkNetWork returns false, the method returns at once, so no request is made and
        // no view callback follows.
        if (!checkNetWork()) return
        subscribeWithLifecycle(
            authService.getUserWarrantyOrderTracking(applicationNo),
            object : BaseObserver<OrderAfterSaleTrackBean>(mView) {
                override fun onNext(t: OrderAfterSaleTrackBean) {
                    mView.showAfterSaleTrack(t)
                }
            },
            lifecycleProvider
        )
    }
}
