/*
 * Loads the detail of one warranty application by its number and passes it to the view's
 * showSaleDetail.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.data.bean.SaleDetailBean
import com.quavetor.customer.fix.presenter.view.IFixSaleDetailView
import com.quavetor.customer.fix.service.FixService
import javax.inject.Inject

class FixSaleDetailPresenter @Inject constructor() : BasePresenter<IFixSaleDetailView>() {

    @Inject
    lateinit var fixService: FixService


    /**
     * showLoading defaults to true and is passed as BaseObserver's second argument, so a caller
     * can pass false to change that for one load.
     */
    fun loadSaleDetail(applicationNo: String, showLoading: Boolean = true) {
        if (!isViewAttached) {
            return
        }
        fixService.getWarrantyApplicationDetail(applicationNo)
                .subscribeWithLifecycle(object : BaseObserver<SaleDetailBean>(mView, showLoading) {
                    override fun onNext(t: SaleDetailBean) {
                        mView.showSaleDetail(t)
                    }
                }, lifecycleProvider)
    }

}
