/*
 * Loads complaint orders and shows one of the two lists in the reply, depending on the orderType
 * given by the caller. The call returns early when checkNetWork() is false, and the request is
 * bound to lifecycleProvider.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.UserComplainOrderInfoBean
import com.quavetor.customer.usercenter.presenter.view.IComplainOrderView
import com.quavetor.customer.usercenter.service.UserCenterService
import javax.inject.Inject

class ComplainOrderPresenter @Inject constructor() : BasePresenter<IComplainOrderView>() {
    @Inject
    lateinit var userCenterService: UserCenterService

    /**
     * orderType does not change the request; getComplainOrderList is called the same way every
     * time, and orderType is read only when the reply arrives.
     */
    fun  loadComplainOrders(orderType: String){
        if (!checkNetWork()) return

        subscribeWithLifecycle(userCenterService.getComplainOrderList(),
            object : BaseObserver<UserComplainOrderInfoBean>(mView) {
                override fun onNext(bean: UserComplainOrderInfoBean) {
                    // Only the exact string "fixOrder" selects orderList. Any other value, for
                    // example "", "FixOrder" or "recycle", selects recycleOrderList.
                    mView.showComplainOrders(
                        if (orderType == "fixOrder") bean.orderList else bean.recycleOrderList
                    )
                }
            },
            lifecycleProvider
        )
    }
}
