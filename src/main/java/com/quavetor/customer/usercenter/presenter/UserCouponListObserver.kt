/*
 * Passes a loaded coupon list on to the view of a CouponListPresenter.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.UserCouponInfoBean

class UserCouponListObserver protected constructor() :
    BaseObserver<UserCouponInfoBean>(null, false) {
    /**
     * Must be assigned before onNext runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: CouponListPresenter
    override fun onNext(t: UserCouponInfoBean) {
        presenter.mView.showCoupons(t.couponList)
    }
}
