/*
 * Passes each VipTaskUrlBean to the growth presenter's view through showVipTaskUrl; presenter must
 * be set before any value arrives.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.vip.VipTaskUrlBean

class TaskUrlObserver protected constructor() : BaseObserver<VipTaskUrlBean>(null, false) {

    lateinit var presenter: GrowthValuePresenter

    override fun onNext(t: VipTaskUrlBean) {
        presenter.view().showVipTaskUrl(t)
    }
}
