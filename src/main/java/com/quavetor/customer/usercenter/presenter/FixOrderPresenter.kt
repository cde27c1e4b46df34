/*
 * Loads the user's repair orders and sends order reminders through userCenterService, forwarding
 * each result to an IFixOrderView.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.UserFixOrderInfoBean
import com.quavetor.customer.usercenter.presenter.view.IFixOrderView
import com.quavetor.customer.usercenter.service.UserCenterService

import javax.inject.Inject

class FixOrderPresenter @Inject constructor() : BasePresenter<IFixOrderView>() {

    @Inject
    lateinit var userCenterService: UserCenterService

    fun remindOrder(orderNo: String) {
        if (!isViewAttached) return
        // A successful reminder emits an EmtyBean and leads to onFixOrderEmpty on the view;
        // nothing from the response is read.
        userCenterService.remindOrder(orderNo)
                .subscribeWithLifecycle(object : BaseObserver<EmtyBean>(mView) {
                    override fun onNext(t: EmtyBean) {
                        mView.onFixOrderEmpty()
                    }
                }, lifecycleProvider)
    }


    /**
     * Takes no arguments, so which orders come back is decided entirely by getUserFixOrder.
     */
    fun loadUserFixOrder() {
        if (!isViewAttached) return
        userCenterService.getUserFixOrder()
                .subscribeWithLifecycle(object : BaseObserver<UserFixOrderInfoBean>(mView) {
                    // Only fixOrderList is passed on; any other fields of UserFixOrderInfoBean are
                    // not used here.
                    override fun onNext(t: UserFixOrderInfoBean) {
                        mView.showFixOrders(t.fixOrderList)
                    }
                }, lifecycleProvider)
    }
}
