/*
 * Loads the data for the fix home screen: main-page info, the order in progress, the open-city
 * list and the user-center info. Each has its own FixService call, and its result goes to a
 * matching mView method. The four loads share no state in this class, so they can run in any order
 * or more than once. Each returns early when no view is attached.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.data.bean.UserCenterInfoBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.data.bean.FixMainPageInfoBean
import com.quavetor.customer.fix.data.bean.FixOpenCityBean
import com.quavetor.customer.fix.data.bean.FixWorkerComingBean
import com.quavetor.customer.fix.presenter.view.IFixView
import com.quavetor.customer.fix.service.FixService
import javax.inject.Inject

class FixPresenter @Inject constructor() : BasePresenter<IFixView>() {

    @Inject
    lateinit var fixService: FixService

    /**
     * Location is read from BaseConstants when this is called, so it must be filled in first.
     * Latitude and longitude are sent as text through toString, so 31.2 goes out as "31.2".
     */
    fun loadMainPageInfo() {
        if (!isViewAttached) {
            return
        }

        fixService.getMainPageInfo(BaseConstants.districtName, BaseConstants.defaultCity, BaseConstants.latitude.toString(),
                BaseConstants.longitude.toString())
                .subscribeWithLifecycle(object : BaseObserver<FixMainPageInfoBean>(mView) {
                    override fun onNext(t: FixMainPageInfoBean) {
                        mView.showMainPage(t)
                    }
                }, lifecycleProvider)
    }

    fun loadProcessingOrderInfo() {
        if (!isViewAttached) {
            return
        }
        fixService.getProcessingOrderInfo()
                .subscribeWithLifecycle(object : BaseObserver<FixWorkerComingBean>(mView) {
                    override fun onNext(t: FixWorkerComingBean) {
                        mView.showWorkerComing(t)
                    }
                }, lifecycleProvider)
    }

    /**
     * This matches loadOpenCityList in FixPlaceOrderPresenter, but the list goes to IFixView's
     * showOpenCity instead.
     */
    fun loadOpenCityList() {
        if (!isViewAttached) {
            return
        }
        fixService.getOpenCityList()
                .subscribeWithLifecycle(object : BaseObserver<FixOpenCityBean>(mView) {
                    override fun onNext(t: FixOpenCityBean) {
                        mView.showOpenCity(t)
                    }
                }, lifecycleProvider)
    }

    fun loadUserCenterInfo() {
        if (!isViewAttached) {
            return
        }
        fixService.getUserCenterInfo()
                .subscribeWithLifecycle(object : BaseObserver<UserCenterInfoBean>(mView) {
                    override fun onNext(t: UserCenterInfoBean) {
                        mView.showUserCenterInfo(t)
                    }
                }, lifecycleProvider)
    }
}
