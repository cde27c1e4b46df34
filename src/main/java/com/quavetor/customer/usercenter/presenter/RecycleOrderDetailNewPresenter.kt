/*
 * Loads the detail of one recycle order and cancels that order through userCenterService, each
 * keyed by order number. The two requests are separate: a cancel does not reload the detail here.
 * After showOperateResult, the view has to call loadRecycleOrderDetail again if it needs fresh
 * data.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.RecycleOrderDetailBean
import com.quavetor.customer.usercenter.presenter.view.RecycleOrderDetailNewView
import com.quavetor.customer.usercenter.service.UserCenterService
import javax.inject.Inject

class RecycleOrderDetailNewPresenter @Inject constructor() :
    BasePresenter<RecycleOrderDetailNewView>() {

    @Inject
    lateinit var userCenterService: UserCenterService

    /**
     * Passes the whole RecycleOrderDetailBean to showRecycleOrderDetail without reading any of its
     * fields.
     */
    fun loadRecycleOrderDetail(orderNo: String) {
        if (!checkNetWork()) return
        subscribeWithLifecycle(
            userCenterService.getUserRecycleOrderDetail(orderNo),
            object : BaseObserver<RecycleOrderDetailBean>(mView) {
                override fun onNext(t: RecycleOrderDetailBean) {
                    mView.showRecycleOrderDetail(t)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * Passes the EmtyBean response itself to showOperateResult, the same callback name
     * RecycleOrderPresenter uses for its own cancel.
     */
    fun cancelRecycleOrder(orderNo: String) {
        if (!checkNetWork()) return
        subscribeWithLifecycle(
            userCenterService.cancelRecycleOrder(orderNo),
            object : BaseObserver<EmtyBean>(mView) {
                override fun onNext(t: EmtyBean) {
                    mView.showOperateResult(t)
                }
            },
            lifecycleProvider
        )
    }
}
