/*
 * Serves the trade-in order detail screen. loadOrderDetail fetches one order by number and hands
 * it to showOrderDetail. submitAgreeRecycle sends the user's agreement and reports the Boolean
 * answer through onAgreeRecycleResult. Both skip the request when no view is attached, and both
 * subscribe with lifecycleProvider.
 */
package com.quavetor.customer.recycle.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.recycle.data.bean.RecycleOrderDetailBean
import com.quavetor.customer.recycle.presenter.view.IRecycleOrderDetailView
import com.quavetor.customer.recycle.service.RecycleService
import javax.inject.Inject

class RecycleOrderDetailPresenter @Inject constructor() : BasePresenter<IRecycleOrderDetailView>() {

    @Inject
    lateinit var recycleService: RecycleService

    /**
     * Loads the trade-in order; a pull-to-refresh passes showLoading false.
     */
    fun loadOrderDetail(orderNo: String, showLoading: Boolean = true) {
        if (!isViewAttached) return
        recycleService.getRecycleOrderDetail(orderNo).subscribeWithLifecycle(
            object : BaseObserver<RecycleOrderDetailBean>(mView, showLoading) {
                override fun onNext(t: RecycleOrderDetailBean) {
                    mView.showOrderDetail(t)
                }
            }, lifecycleProvider)
    }

    /**
     * Agrees to the final price of the order.
     */
    fun submitAgreeRecycle(orderNo: String, f: String) {
        if (!isViewAttached) return
        // f is passed through unchanged to agreeRecycle.
        recycleService.agreeRecycle(orderNo, f).subscribeWithLifecycle(
            object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    // The Boolean is forwarded as is, false included, so the view decides what a
                    // false answer means.
                    mView.onAgreeRecycleResult(t)
                }
            }, lifecycleProvider)
    }
}
