/*
 * Checks the courier company and tracking number for a recycle order and, when both are filled,
 * sends them through RecycleService; the returned Boolean is passed to the view.
 */
package com.quavetor.customer.recycle.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.presenter.view.IRecycleFillExpressInfoView
import com.quavetor.customer.recycle.service.RecycleService
import javax.inject.Inject

class RecycleFillExpressInfoPresenter @Inject constructor(): BasePresenter<IRecycleFillExpressInfoView>() {

    @Inject
    lateinit var recycleService: RecycleService

    fun submitExpressInfo(orderNo: String, express: String, expressnum: String) {
        if (!isViewAttached){
            return
        }
        // The company is compared with the prompt text itself, so leaving the picker on that
        // prompt counts as no choice, and the same text is shown as the tip.
        if (express == context.getString(R.string.choose_express_company)){
            val message = context.getString(R.string.choose_express_company)
            mView.showTip(message)
            return
        }
        // The number is only checked for emptiness, not for format.
        if (expressnum.isEmpty()){
            val message = context.getString(R.string.please_input_express_num)
            mView.showTip(message)
            return
        }
        recycleService.setRecycleExpressNum(orderNo, express, expressnum).subscribeWithLifecycle(
            object : BaseObserver<Boolean>(mView){
                override fun onNext(t: Boolean) {
                    mView.setExpressInfoLoading(t)
                }
            }, lifecycleProvider)
    }
}
