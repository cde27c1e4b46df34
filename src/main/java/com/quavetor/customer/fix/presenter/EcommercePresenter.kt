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
        if (!isViewNotAttached) {
            return
        }
        fixService.wrapPlanCoupon(wrapPlanId)
                .subscribeWithLifecycle(object : BaseObserver<List<WrapPlanCouponBean>>(mBaseView, false) {
                    override fun onNext(wrapPlanCouponBeans: List<WrapPlanCouponBean>) {
                        (mBaseView as EcommerceView).showCoupons(wrapPlanCouponBeans)
                    }
                }, mLifecycleProvider)
    }
    
    fun loadUserComments() {
        if (!isViewNotAttached) {
            return
        }
        // Fixed request: page 0, length 2 and tagId -20, so only a short preview of comments is
        // fetched.
        val paramsMap = HashMap<String, Int>()
        paramsMap["page"] = 0
        paramsMap["length"] = 2
        paramsMap["tagId"] = -20
        fixService.getUserCommentInfo(paramsMap)
                .subscribeWithLifecycle(object : BaseObserver<FixUserCommentInfoBean>(mBaseView, false) {
                    override fun onNext(fixRateInfoBean: FixUserCommentInfoBean) {
                        mBaseView.showUserComment(fixRateInfoBean)
                    }
                }, mLifecycleProvider)
    }
    
    fun receiveCoupon(currentPage: Int, couponId: Int) {
        if (!isViewNotAttached) {
            return
        }
        fixService.receiveCoupon(currentPage, couponId)
                .subscribeWithLifecycle(object : BaseObserver<List<Any>>(mBaseView) {
            // The returned list is ignored; a successful claim only triggers showEmpty.
            override fun onNext(objects: List<Any>) {
                mBaseView.showEmpty()
            }
        }, mLifecycleProvider)
    }
}
