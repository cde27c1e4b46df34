/*
 * An observer with no view that hides the presenter view's refresh when a reply arrives.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.rx.BaseObserver

class NewUserRedPackObserver : BaseObserver<EmtyBean>(null, false){
    /**
     * Must be assigned before a reply arrives.
     */
    lateinit var presenter: FixPresenter
    override fun onNext(t: EmtyBean) {
        presenter.mView.hideRefresh()
    }
}
