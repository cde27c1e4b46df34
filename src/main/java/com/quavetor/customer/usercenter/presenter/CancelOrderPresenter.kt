/*
 * Cancels an order and loads general order data, both through AuthService rather than
 * UserCenterService. Each method returns when checkNetWork() is false, binds its request to
 * lifecycleProvider, and passes the reply bean unchanged to the view.
 */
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
     * Passes orderNo, cancelType and cancelReason to userApplyCancelOrder unchecked, so empty
     * strings are sent as they are. The EmtyBean reply goes whole to showCancelSuccess.
     */
    fun cancelOrder(orderNo: String, cancelType: String, cancelReason: String) {
        if (!checkNetWork()) return
        subscribeWithLifecycle(authService.userApplyCancelOrder(orderNo, cancelType, cancelReason),
            object : BaseObserver<EmtyBean>(mView) {
                override fun onNext(bean: EmtyBean) {
                    mView.showCancelSuccess(bean)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * The OrderGeneralDataBean reply goes whole to showCancelResult, so the view picks the fields
     * it needs from it.
     */
    fun loadGeneralData(){
        if (!checkNetWork()) return

        subscribeWithLifecycle(authService.getGeneralData(),
            object : BaseObserver<OrderGeneralDataBean>(mView){
                override fun onNext(bean: OrderGeneralDataBean) {
                    mView.showCancelResult(bean)
                }

            },
            lifecycleProvider
        )
    }
}
