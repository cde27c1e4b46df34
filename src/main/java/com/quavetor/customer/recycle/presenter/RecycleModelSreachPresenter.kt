/*
 * Serves the model search screen with two independent requests, a search by typed text and a load
 * of home data; each returns early without a view and forwards its bean to its own view method.
 */
package com.quavetor.customer.recycle.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.recycle.data.bean.RecycleNewHomeInfoBean
import com.quavetor.customer.recycle.data.bean.RecycleSreachInfoBean
import com.quavetor.customer.recycle.presenter.view.IRecycleModelSreachView
import com.quavetor.customer.recycle.service.RecycleService
import javax.inject.Inject

class RecycleModelSreachPresenter @Inject constructor() : BasePresenter<IRecycleModelSreachView>() {

    @Inject
    lateinit var recycleService: RecycleService

    /**
     * The text is passed on untouched, so an empty value still triggers a request.
     */
    fun searchModel(searchValue: String) {
        if (!isViewAttached) return
        recycleService.searchModel(searchValue).subscribeWithLifecycle(
            object : BaseObserver<RecycleSreachInfoBean>(mView) {
                override fun onNext(t: RecycleSreachInfoBean) {
                    mView.showSearchResult(t)
                }
            }, lifecycleProvider)
    }

    /**
     * Uses getRecycleHomeData, not getUrlInfo, and its result goes to showNewHomeInfo.
     */
    fun loadHomeData() {
        if (!isViewAttached) return
        recycleService.getRecycleHomeData().subscribeWithLifecycle(
            object : BaseObserver<RecycleNewHomeInfoBean>(mView) {
                override fun onNext(t: RecycleNewHomeInfoBean) {
                    mView.showNewHomeInfo(t)
                }
            }, lifecycleProvider)
    }
}
