/*
 * Loads the data behind a main repair page: a mall URL, user center info, main page info, open
 * cities, the order in progress and the stores of open cities. Each loader is independent, does
 * nothing without an attached view, binds its request to lifecycleProvider and sends its bean to
 * one matching view method. The presenter keeps no state of its own, so the loaders can be called
 * in any order.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.data.bean.DuiBaUrlBean
import com.quavetor.customer.base.data.bean.UserCenterInfoBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.data.bean.FixMainNewPageInfoBean
import com.quavetor.customer.fix.data.bean.FixOpenCityBean
import com.quavetor.customer.fix.data.bean.FixWorkerComingBean
import com.quavetor.customer.fix.data.bean.OpenCityBean
import com.quavetor.customer.fix.presenter.view.IFixNewView
import com.quavetor.customer.fix.service.FixService
import javax.inject.Inject

class FixNewPresenter @Inject constructor() : BasePresenter<IFixNewView>() {

    @Inject
    lateinit var fixService: FixService

    /**
     * type is not sent to the service; it is only handed back with the result so the view can tell
     * which caller asked.
     */
    fun loadDuiBaMallUrl(type: String) {
        if (!isViewAttached) {
            return
        }

        fixService.getDuiBaMallUrl()
                .subscribeWithLifecycle(object : BaseObserver<DuiBaUrlBean>(mView) {
                    override fun onNext(t: DuiBaUrlBean) {
                        mView.showDuiBaUrl(type, t)
                    }
                }, lifecycleProvider)
    }

    /**
     * 获取用户信息
     */
    fun loadUserCenterInfo(type: String) {
        if (!isViewAttached) {
            return
        }

        fixService.getUserCenterInfo()
                .subscribeWithLifecycle(object : BaseObserver<UserCenterInfoBean>(mView, false) {
                    override fun onNext(t: UserCenterInfoBean) {
                        mView.showUserCenterInfo(type, t)
                    }
                }, lifecycleProvider)
    }

    fun loadMainNewPageInfo() {
        if (!isViewAttached) {
            return
        }

        // The location arguments are read from BaseConstants at call time, so values changed there
        // afterwards do not affect a request already sent; latitude and longitude go as their
        // toString text.
        fixService.getMainNewPageInfo(BaseConstants.districtName, BaseConstants.defaultCity, BaseConstants.latitude.toString(), BaseConstants.longitude.toString())
                .subscribeWithLifecycle(object : BaseObserver<FixMainNewPageInfoBean>(mView) {
                    override fun onNext(t: FixMainNewPageInfoBean) {
                        mView.showMainPage(t)
                    }
                }, lifecycleProvider)
    }

    fun loadOpenCityList() {
        if (!isViewAttached) {
            return
        }

        fixService.getOpenCityList()
                .subscribeWithLifecycle(object : BaseObserver<FixOpenCityBean>(mView, false) {
                    override fun onNext(t: FixOpenCityBean) {
                        mView.showOpenCity(t)
                    }
                }, lifecycleProvider)
    }

    fun loadProcessingOrder() {
        if (!isViewAttached) {
            return
        }

        fixService.getProcessingOrderInfo()
                .subscribeWithLifecycle(object : BaseObserver<FixWorkerComingBean>(mView, false) {
                    override fun onNext(t: FixWorkerComingBean) {
                        mView.showWorkerComing(t)
                    }
                }, lifecycleProvider)
    }

    fun loadOpenCityStores() {
        if (!isViewAttached) {
            return
        }

        // This OpenCityBean result goes to showLocationCity, while the FixOpenCityBean from
        // loadOpenCityList goes to showOpenCity.
        fixService.openCityStoreList()
                .subscribeWithLifecycle(object : BaseObserver<OpenCityBean>(mView) {
                    override fun onNext(t: OpenCityBean) {
                        mView.showLocationCity(t)
                    }
                }, lifecycleProvider)
    }

}
