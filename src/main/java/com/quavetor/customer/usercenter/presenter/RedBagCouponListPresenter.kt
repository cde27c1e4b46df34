/*
 * Loads the user's red bag coupon list for one type string. The type goes to
 * getMyRedBagUserCouponList unchanged, and the whole UserRedBagCouponInfoBean is passed to the
 * view.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.UserRedBagCouponInfoBean
import com.quavetor.customer.usercenter.presenter.view.IRedBagCouponListView
import com.quavetor.customer.usercenter.service.UserCenterService
import javax.inject.Inject

/**
 * Description: 红包优惠券列表
 */
class RedBagCouponListPresenter @Inject constructor() : BasePresenter<IRedBagCouponListView>() {

    @Inject
    lateinit var userCenterService: UserCenterService

    /**
     *  获取用户红包列表
     *  @param type 红包类型
     */
    fun loadRedBagCoupons(type: String) {
        // When checkNetWork returns false, no request is sent and no view method is called; the
        // type is never checked for empty.
        if (!checkNetWork()) return
        subscribeWithLifecycle(
            userCenterService.getMyRedBagUserCouponList(type),
            object : BaseObserver<UserRedBagCouponInfoBean>(mView) {
                override fun onNext(t: UserRedBagCouponInfoBean) {
                    mView.showRedBagCouponInfo(t)
                }
            },
            lifecycleProvider
        )
    }
}
