/*
 * Fetches the inspection report for one recycle order and hands it to the attached view; the
 * service request is subscribed with the presenter's lifecycleProvider.
 */
package com.quavetor.customer.recycle.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.recycle.data.bean.RecycleOrderReportBean
import com.quavetor.customer.recycle.presenter.view.IRecycleCheckReportView
import com.quavetor.customer.recycle.service.RecycleService
import javax.inject.Inject

class RecycleCheckReportPresenter @Inject constructor() : BasePresenter<IRecycleCheckReportView>() {

    @Inject
    lateinit var recycleService: RecycleService

    fun loadCheckReport(orderNo: String) {
        // With no view attached, the call returns without issuing any request.
        if (!isViewAttached) {
            return
        }
        recycleService.getRecycleOrderReport(orderNo).subscribeWithLifecycle(
            object : BaseObserver<RecycleOrderReportBean>(mView) {
                override fun onNext(t: RecycleOrderReportBean) {
                    // The report bean goes straight to the view unchanged.
                    mView.showCheckReport(t)
                }
            }, lifecycleProvider)
    }
}
