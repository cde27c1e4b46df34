/*
 * Loads the recycle home information through RecycleService's getUrlInfo and gives the bean to the
 * attached view; with no view attached, the call does nothing.
 */
package com.quavetor.customer.recycle.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.recycle.data.bean.RecycleHomeInfoBean
import com.quavetor.customer.recycle.presenter.view.IRecycleHomeView
import com.quavetor.customer.recycle.service.RecycleService
import javax.inject.Inject

class RecycleHomePresenter @Inject constructor() : BasePresenter<IRecycleHomeView>() {

    @Inject
    lateinit var recycleService: RecycleService

    fun loadHomeInfo() {
        if (!isViewAttached) {
            return
        }
        // The request is subscribed with lifecycleProvider, the same way as in the other recycle
        // presenters here.
        recycleService.getUrlInfo().subscribeWithLifecycle(
            object : BaseObserver<RecycleHomeInfoBean>(mView) {
                override fun onNext(t: RecycleHomeInfoBean) {
                    mView.showHomeInfo(t)
                }
            }, lifecycleProvider)
    }
}
