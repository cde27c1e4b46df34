/*
 * Sends the refusal of a trade-in final price after a local check that a reason type was chosen.
 * Without an attached view, nothing happens. With an empty refuseType, the view gets a tip and no
 * request goes out. Otherwise refuseRecycle is called with the fixed f value "refuse", and the
 * Boolean answer goes to setRefuseLoading.
 */
package com.quavetor.customer.recycle.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.presenter.view.IRecycleRefuseView
import com.quavetor.customer.recycle.service.RecycleService
import javax.inject.Inject

class RecycleRefusePresenter @Inject constructor() : BasePresenter<IRecycleRefuseView>() {

    @Inject
    lateinit var recycleService: RecycleService

    /**
     * Refuses the final price with a reason (required) and the address the phone goes back to.
     */
    fun submitRefuseRecycle(orderNo: String, refuseType: String, refuseReason: String, province: String,
                            city: String, district: String, addressdetail: String) {
        if (!isViewAttached) return
        // refuseType is the only field checked; refuseReason and the address parts may be empty.
        if (refuseType.isEmpty()) {
            mView.showTip(context.getString(R.string.please_choose_refuse_reason))
            return
        }
        recycleService.refuseRecycle(orderNo, "refuse", refuseType, refuseReason, province, city, district, addressdetail)
            .subscribeWithLifecycle(object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    mView.setRefuseLoading(t)
                }
            }, lifecycleProvider)
    }
}
