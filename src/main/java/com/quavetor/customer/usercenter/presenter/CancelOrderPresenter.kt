package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.data.bean.OrderGeneralDataBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.presenter.view.ICancelOrderView
import com.quavetor.customer.usercenter.service.AuthService
import javax.inject.Inject

class CancelOrderPresenter @Inject constructor() : BasePresenter<ICancelOrderView>() {
    @Inject
    lateinit var authService: AuthService

    /**
     * The order number, cancel type and reason go to the service as they are, with no checks for
     * empty values.
     */
    fun cancelOrder(orderNo: String, cancelType: String, cancelReason: String) {
        if (!checkNetworkState()) return
        subscribeWithLifecycle(authService.userApplyCancelOrder(orderNo, cancelType, cancelReason),
            object : BaseObserver<EmtyBean>(view()) {
                override fun onNext(bean: EmtyBean) {
                    view().showCancelSuccess(bean)
                }
            },
            rxManager()
        )
    }

    /**
     * Fetches general order data. Despite the name showCancelResult, this shows the loaded data,
     * not the result of a cancellation.
     */
    fun loadGeneralData(){
        if (!checkNetworkState()) return

        subscribeWithLifecycle(authService.getGeneralData(),
            object : BaseObserver<OrderGeneralDataBean>(view()){
                override fun onNext(bean: OrderGeneralDataBean) {
                    view().showCancelResult(bean)
                }

            },
            rxManager()
        )
    }
}
