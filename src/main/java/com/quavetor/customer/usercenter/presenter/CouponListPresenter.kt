/*
 * Fetches the user's red bag count for a given type and shows it on the coupon list view.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.UserRedBagCountInfoBean
import com.quavetor.customer.usercenter.presenter.view.ICouponListView
import com.quavetor.customer.usercenter.service.UserCenterService

import javax.inject.Inject

class CouponListPresenter @Inject constructor() : BasePresenter<ICouponListView>() {
    @Inject
    lateinit var userCenterService: UserCenterService

    /**
     * type is passed to getMyRedBagUserCount unchanged with no local check, and nothing is sent
     * when checkNetWork() returns false.
     */
    fun loadRedBagCount(type: String) {
        if(!checkNetWork()) {
            return
        }
        userCenterService.getMyRedBagUserCount(type).subscribeWithLifecycle(object :
            BaseObserver<UserRedBagCountInfoBean>(
                mView
            ) {
            override fun onNext(t: UserRedBagCountInfoBean) {
                // The whole count bean goes to the view.
                mView.showRedBagCount(t)
            }
        }, lifecycleProvider)
    }

}
