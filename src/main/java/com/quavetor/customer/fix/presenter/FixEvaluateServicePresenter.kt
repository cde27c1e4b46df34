/*
 * Fetches a repair order's details and submits a customer rating for it through FixService,
 * delivering results to an IFixEvaluateServiceView. Both calls do nothing unless a view is
 * attached, and each request is bound to lifecycleProvider through subscribeWithLifecycle. Rating
 * input is checked locally first, so a request with an empty required field never reaches the
 * service.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixOrderDetailBean
import com.quavetor.customer.fix.presenter.view.IFixEvaluateServiceView
import com.quavetor.customer.fix.service.FixService
import javax.inject.Inject

class FixEvaluateServicePresenter @Inject constructor() : BasePresenter<IFixEvaluateServiceView>() {

    /**
     * Injected after construction; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fixService: FixService

    /**
     * 获取订单详情
     */
    fun loadOrderDetail(orderNo: String, showLoading: Boolean) {
        if (!isViewAttached) {
            return
        }

        // showLoading is handed unchanged to BaseObserver as its second argument; on success the
        // whole bean goes to showOrderDetail.
        fixService.getFixOrderDetail(orderNo)
            .subscribeWithLifecycle(object : BaseObserver<FixOrderDetailBean>(mView,
                showLoading) {
                override fun onNext(t: FixOrderDetailBean) {
                    mView.showOrderDetail(t)
                }
            }, lifecycleProvider)
    }

    /**
     * 提交评价
     */
    fun submitEvaluate(
        orderNo: String,
        rateSpeed: String,
        rateAttitude: String,
        rateTag: String,
        comment: String,
        rateScore: Int
    ) {
        if (!isViewAttached) {
            return
        }

        // Checks run in the order speed, attitude, tag, and the first empty one ends the call, so
        // with rateSpeed and rateAttitude both empty only the speed message is shown; comment is
        // never checked and may be empty.
        if (rateSpeed.isEmpty()) {
            mView.showErrorMsg(context.getString(R.string.speed_evaluate_not_null))
            return
        }

        if (rateAttitude.isEmpty()) {
            mView.showErrorMsg(context.getString(R.string.service_evaluate_not_null))
            return
        }

        if (rateTag.isEmpty()) {
            mView.showErrorMsg(context.getString(R.string.tag_no_null))
            return
        }

        fixService.rateFixOrder(orderNo, rateSpeed, rateAttitude, rateTag, comment,
                rateScore)
            .subscribeWithLifecycle(object : BaseObserver<Boolean>(mView) {
                // The Boolean from rateFixOrder decides whether the evaluate control stays
                // enabled.
                override fun onNext(t: Boolean) {
                    mView.setEvaluateEnabled(t)
                }
            }, lifecycleProvider
            )
    }


}
