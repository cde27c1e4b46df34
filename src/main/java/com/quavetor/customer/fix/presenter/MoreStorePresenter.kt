/*
 * Serves the more-stores screen with two calls that take a city name. One lists that city's
 * experience stores; the other submits a request to open service in the city. Both return early
 * when checkNetAndSetRefreshing yields false.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.data.bean.MoreStoreBean
import com.quavetor.customer.fix.presenter.view.IMoreStoreView
import com.quavetor.customer.fix.service.FixService

import javax.inject.Inject

/**
 * 更多门店
 */
class MoreStorePresenter @Inject
constructor() : BasePresenter<IMoreStoreView>() {

    @Inject
    lateinit var fixService: FixService

    /**
     * 获取城市体验店信息
     */
    fun loadMoreExperienceStores(city: String){
        if (!checkNetAndSetRefreshing()) return
        fixService.moreExperienceStore(city).subscribeWithLifecycle(object : BaseObserver<MutableList<MoreStoreBean>>(mView) {
            override fun onNext(bean: MutableList<MoreStoreBean>) {
                mView.showStores(bean)
            }
        }, lifecycleProvider)
    }

    /**
     * 提交开通城市申请
     */
    fun submitOpenCityApplication(city :String){
        if (!checkNetAndSetRefreshing()) return
        // The EmtyBean result is never read; a successful submission only triggers showStoreEmpty,
        // and no data reaches the view.
        fixService.applyForOpenCity(city).subscribeWithLifecycle(object : BaseObserver<EmtyBean>(mView) {
            override fun onNext(bean: EmtyBean) {
                mView.showStoreEmpty()
            }
        }, lifecycleProvider)
    }
}
