/*
 * Validates the two ratings for a recycle order and, if both are present, submits them with the
 * comment; the service's Boolean result goes to the view.
 */
package com.quavetor.customer.recycle.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.presenter.view.IRecycleEvaluateServiceView
import com.quavetor.customer.recycle.service.RecycleService
import javax.inject.Inject

class RecycleEvaluateServicePresenter @Inject constructor(): BasePresenter<IRecycleEvaluateServiceView>() {

    @Inject
    lateinit var recycleService: RecycleService

    fun submitEvaluate(orderId: String, ratespeed: String, rateattitude: String, comment: String) {
        if (!isViewAttached){
            return
        }
        // Speed is checked before attitude, so when both are empty only the speed tip is shown and
        // no request is made.
        if (ratespeed.isEmpty()){
            val message = context.getString(R.string.speed_evaluate_not_null)
            mView.showTip(message)
            return
        }
        if (rateattitude.isEmpty()){
            val message = context.getString(R.string.service_evaluate_not_null)
            mView.showTip(message)
            return
        }
        // The comment is not checked and may be sent empty.
        recycleService.rateRecycleOrder(orderId, ratespeed, rateattitude, comment).subscribeWithLifecycle(
            object : BaseObserver<Boolean>(mView){
                override fun onNext(t: Boolean) {
                    mView.setEvaluateLoading(t)
                }
            }, lifecycleProvider)
    }
}
