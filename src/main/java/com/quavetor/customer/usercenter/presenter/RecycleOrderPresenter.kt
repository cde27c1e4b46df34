/*
 * Serves the recycle order list screen with two ways of loading orders and a cancel action, all
 * through userCenterService. loadRecycleOrders and loadRecycleOrderList call different service
 * methods, get different bean types and feed different view methods, so the view chooses which one
 * to use. As in the detail presenter, cancelling does not refresh the list by itself.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.UserRecycleOrderInfoBean
import com.quavetor.customer.usercenter.data.bean.UserRecycleOrderListBean
import com.quavetor.customer.usercenter.presenter.view.IRecycleOrderView
import com.quavetor.customer.usercenter.service.UserCenterService
import javax.inject.Inject

/**
 * Description: 回收订单界面
 */
class RecycleOrderPresenter @Inject constructor() : BasePresenter<IRecycleOrderView>() {

    @Inject
    lateinit var userCenterService: UserCenterService

    /**
     * Unwraps recycleOrderList from UserRecycleOrderInfoBean and passes only that field to
     * showRecycleOrderList; the rest of the bean is dropped.
     */
    fun loadRecycleOrders() {
        if (!checkNetWork()) return
        subscribeWithLifecycle(
            userCenterService.getUserRecycleOrder(),
            object : BaseObserver<UserRecycleOrderInfoBean>(mView) {
                override fun onNext(t: UserRecycleOrderInfoBean) {
                    mView.showRecycleOrderList(t.recycleOrderList)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * Does the same unwrapping as loadRecycleOrders, but from UserRecycleOrderListBean, and feeds
     * showRecycleOrderListV2.
     */
    fun loadRecycleOrderList() {
        if (!checkNetWork()) return
        subscribeWithLifecycle(
            userCenterService.getUserRecycleOrderList(),
            object : BaseObserver<UserRecycleOrderListBean>(mView) {
                override fun onNext(t: UserRecycleOrderListBean) {
                    mView.showRecycleOrderListV2(t.recycleOrderList)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * Cancels through the same cancelRecycleOrder service call as the detail presenter and hands
     * the EmtyBean to showOperateResult.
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
