/*
 * Presenter for a plan screen that loads coupons and user comments and claims a coupon through
 * FixService. Each method checks that the view is attached, subscribes with the lifecycle
 * provider, and hands the onNext result to EcommerceView. The two load calls pass false to
 * BaseObserver, and receiveCoupon uses the one-argument form.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.data.bean.FixUserCommentInfoBean
import com.quavetor.customer.fix.data.bean.WrapPlanCouponBean
import com.quavetor.customer.fix.presenter.view.EcommerceView
import com.quavetor.customer.fix.service.FixService

import javax.inject.Inject

class EcommercePresenter @Inject constructor() : BasePresenter<EcommerceView>() {
    
    @Inject
    lateinit var fixService: FixService
    
    fun loadWrapPlanCoupons(wrapPlanId: Int) {
        if (!isViewAttached) {
            return
        }
        fixService.wrapPlanCoupon(wrapPlanId)
                .subscribeWithLifecycle(object : BaseObserver<List<WrapPlanCouponBean>>(mView, false) {
                    override fun onNext(wrapPlanCouponBeans: List<WrapPlanCouponBean>) {
                        (mView as EcommerceView).showCoupons(wrapPlanCouponBeans)
                    }
                }, lifecycleProvider)
    }
    
    fun loadUserComments() {
        if (!isViewAttached) {
            return
        }
        // The query is fixed: page 0, length 2, tagId -20, so this always asks for the same first
        // slice of comments.
        val paramsMap = HashMap<String, Int>()
        paramsMap["page"] = 0
        paramsMap["length"] = 2
        paramsMap["tagId"] = -20
        fixService.getUserCommentInfo(paramsMap)
                .subscribeWithLifecycle(object : BaseObserver<FixUserCommentInfoBean>(mView, false) {
                    override fun onNext(fixRateInfoBean: FixUserCommentInfoBean) {
                        mView.showUserComment(fixRateInfoBean)
                    }
                }, lifecycleProvider)
    }
    
    fun receiveCoupon(currentPage: Int, couponId: Int) {
        if (!isViewAttached) {
            return
        }
        // currentPage and couponId go to the service unchanged.
        fixService.receiveCoupon(currentPage, couponId)
                .subscribeWithLifecycle(object : BaseObserver<List<Any>>(mView) {
            override fun onNext(objects: List<Any>) {
                // The returned list is not read; any successful reply just calls showEmpty.
                mView.showEmpty()
            }
        }, lifecycleProvider)
    }
}
