/*
 * Observer that passes each FixTroubleInfoBean's fixPlanInfo to the view of its assigned
 * presenter, which must be set before onNext runs.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.data.bean.FixTroubleInfoBean
import com.quavetor.customer.fix.presenter.view.IFixConfirmOrderView

class CompleteInfoObserver protected constructor() :
    BaseObserver<FixTroubleInfoBean>(null, false) {
    lateinit var presenter: FixConfirmOrderPresenter
    override fun onNext(t: FixTroubleInfoBean) {
        presenter.mView.showPlanItems(t.fixPlanInfo)
    }
}
