/*
 * Fetches phone-model lists from FixService: a keyword search and the hot-model list. Each is
 * delivered to the view as a MutableList of FixSearchModeBean. Both pass true as BaseObserver's
 * second argument and return early when no view is attached.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.data.bean.FixSearchModeBean
import com.quavetor.customer.fix.presenter.view.IFixHotSreachView
import com.quavetor.customer.fix.service.FixService
import javax.inject.Inject

class FixSreachModelPresenter @Inject constructor() : BasePresenter<IFixHotSreachView>() {
    @Inject
    lateinit var fixService: FixService

    /**
     * The keyword goes to the service exactly as given. An empty or blank keyword is not filtered
     * here.
     */
    fun loadSearchResults(keyWord: String) {
        if (!isViewAttached) {
            return
        }
        fixService.searchFixModel(keyWord)
                .subscribeWithLifecycle(object : BaseObserver<MutableList<FixSearchModeBean>>(mView, true) {
                    override fun onNext(t: MutableList<FixSearchModeBean>) {
                        mView.showHotSearches(t)
                    }
                }, lifecycleProvider)
    }

    fun loadHotModels() {
        if (!isViewAttached) {
            return
        }
        fixService.searchHotModel()
                .subscribeWithLifecycle(object : BaseObserver<MutableList<FixSearchModeBean>>(mView, true) {
                    override fun onNext(t: MutableList<FixSearchModeBean>) {
                        mView.showSearchHistory(t)
                    }
                }, lifecycleProvider)
    }
}
