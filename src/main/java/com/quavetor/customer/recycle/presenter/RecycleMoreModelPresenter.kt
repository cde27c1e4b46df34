/*
 * Loads the data for the trade-in model chooser into an attached IRecycleMoreModelView. Each
 * method returns at once when no view is attached. Otherwise it subscribes to one RecycleService
 * call with lifecycleProvider and passes the result to a single view method. BaseObserver gets
 * mView, and only onNext is overridden here.
 */
package com.quavetor.customer.recycle.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.recycle.data.bean.RecycleMoreTitleBean
import com.quavetor.customer.recycle.data.bean.RecycleMoreViewBean
import com.quavetor.customer.recycle.presenter.view.IRecycleMoreModelView
import com.quavetor.customer.recycle.service.RecycleService
import javax.inject.Inject

class RecycleMoreModelPresenter @Inject constructor() : BasePresenter<IRecycleMoreModelView>() {

    /**
     * Field-injected after construction, so it is unset until then. The methods touch it only
     * after the isViewAttached check.
     */
    @Inject
    lateinit var recycleService: RecycleService

    /**
     * Loads the type tabs and the brand list of the model chooser.
     */
    fun loadViewMoreInfo() {
        // Without an attached view, nothing is requested.
        if (!isViewAttached) return
        recycleService.getViewMoreInfo().subscribeWithLifecycle(
            object : BaseObserver<RecycleMoreTitleBean>(mView) {
                override fun onNext(t: RecycleMoreTitleBean) {
                    mView.showMoreTitle(t)
                }
            }, lifecycleProvider)
    }

    /**
     * Loads the models of one type and brand (brand 0: the hot models of the type).
     */
    fun loadViewMore(type: String, brandId: String) {
        if (!isViewAttached) return
        // type and brandId are passed through unchanged.
        recycleService.getViewMore(type, brandId).subscribeWithLifecycle(
            object : BaseObserver<RecycleMoreViewBean>(mView) {
                override fun onNext(t: RecycleMoreViewBean) {
                    mView.showMoreView(t)
                }
            }, lifecycleProvider)
    }
}
