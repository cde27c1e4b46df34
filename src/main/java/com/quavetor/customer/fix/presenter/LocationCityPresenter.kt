/*
 * Fetches the opened cities with their stores in one request and passes the OpenCityBean to
 * showLocationCity. The request is skipped when checkNetAndSetRefreshing yields false.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.data.bean.OpenCityBean
import com.quavetor.customer.fix.presenter.view.ILocationCityView
import com.quavetor.customer.fix.service.FixService

import javax.inject.Inject

/**
 * 定位城市
 */
class LocationCityPresenter @Inject
constructor() : BasePresenter<ILocationCityView>() {

    @Inject
    lateinit var fixService: FixService

    /**
     * 获取已开城市门店信息
     */
    fun loadOpenCityStores(){
        if (!checkNetAndSetRefreshing()) return
        // Takes no parameters, so every call makes the same request; no city or location is sent
        // from here.
        fixService.openCityStoreList().subscribeWithLifecycle(object : BaseObserver<OpenCityBean>(mView) {
            override fun onNext(bean: OpenCityBean) {
                mView.showLocationCity(bean)
            }
        }, lifecycleProvider)
    }
}
