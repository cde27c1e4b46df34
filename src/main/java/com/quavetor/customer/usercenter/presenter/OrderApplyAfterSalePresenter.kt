/*
 * Loads the data for the apply-for-after-sale page from one order number and passes it to the view
 * in a single callback. authService is field-injected and must be set before loadApplyWarrantyPage
 * runs.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.ApplyWarrantyPageBean
import com.quavetor.customer.usercenter.presenter.view.IOrderApplyAfterSaleView
import com.quavetor.customer.usercenter.service.AuthService
import javax.inject.Inject

/**
 * Description: 申请售后界面
 */
class OrderApplyAfterSalePresenter @Inject constructor() :
    BasePresenter<IOrderApplyAfterSaleView>() {

    @Inject
    lateinit var authService: AuthService

    fun loadApplyWarrantyPage(orderNo: String) {
        // If checkNetWork returns false, the method exits without sending the request or calling
        // the view.
        if (!checkNetWork()) return
        subscribeWithLifecycle( authService.applyWarrantyPage(orderNo),
            object : BaseObserver<ApplyWarrantyPageBean>(mView) {
                override fun onNext(t: ApplyWarrantyPageBean) {
                    mView.showWarrantyPage(t)
                }
            },
            lifecycleProvider
        )
    }
}
