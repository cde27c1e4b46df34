/*
 * Fetches the trade-in home data once per loadHomeData call and hands it, whole, to the attached
 * view's showNewHomeInfo. A call made while no view is attached does nothing, and the subscription
 * is made with lifecycleProvider.
 */
package com.quavetor.customer.recycle.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.recycle.data.bean.RecycleNewHomeInfoBean
import com.quavetor.customer.recycle.presenter.view.IRecycleNewHomeView
import com.quavetor.customer.recycle.service.RecycleService
import javax.inject.Inject

class RecycleNewHomePresenter @Inject constructor() : BasePresenter<IRecycleNewHomeView>() {

    /**
     * Must be injected before loadHomeData runs, or the lateinit access throws.
     */
    @Inject
    lateinit var recycleService: RecycleService

    /**
     * Loads the trade-in home: banner, hot phones and tablets, comments and the model page URL.
     */
    fun loadHomeData() {
        if (!isViewAttached) return
        recycleService.getRecycleHomeData().subscribeWithLifecycle(
            object : BaseObserver<RecycleNewHomeInfoBean>(mView) {
                override fun onNext(t: RecycleNewHomeInfoBean) {
                    // Delivered as received; no fields are checked here.
                    mView.showNewHomeInfo(t)
                }
            }, lifecycleProvider)
    }
}
