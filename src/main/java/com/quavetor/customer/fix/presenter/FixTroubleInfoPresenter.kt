/*
 * Loads repair-fault data for one screen and hands each result to its own view callback. Every
 * load first calls checkNetAndSetRefreshing and returns without a request when it yields false.
 * Otherwise it calls a FixService method and subscribes a BaseObserver built on mView, passing
 * lifecycleProvider. Three of the four loads hit getCompleteInfo and differ only in which part of
 * the FixTroubleInfoBean reaches the view.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.data.bean.FixRateInfoBean
import com.quavetor.customer.fix.data.bean.FixTroubleInfoBean
import com.quavetor.customer.fix.presenter.view.IFixTroubleInfoView
import com.quavetor.customer.fix.service.FixService

import javax.inject.Inject

/**
 * 故障信息
 */
class FixTroubleInfoPresenter @Inject
constructor() : BasePresenter<IFixTroubleInfoView>() {

    @Inject
    lateinit var fixService: FixService

    /**
     * 获取故障完整信息
     */
    fun loadCompleteInfo(fixBrandID: String, fixModelID: String, modelProblemID: String) {
        if (!checkNetAndSetRefreshing()) return
        // Passes the whole bean to the view, unlike the two loads below, which take a single field
        // from the same kind of response.
        fixService.getCompleteInfo(fixBrandID, fixModelID, modelProblemID).subscribeWithLifecycle(object : BaseObserver<FixTroubleInfoBean>(mView) {
            override fun onNext(bean: FixTroubleInfoBean) {
                mView.showTroubleInfo(bean)
            }
        }, lifecycleProvider)
    }

    /**
     * 故障列表
     */
    fun loadMalfunctionList(fixBrandID: String, fixModelID: String, modelProblemID: String) {
        if (!checkNetAndSetRefreshing()) return
        // Same request and arguments as loadCompleteInfo; only bean.malfunctionList is forwarded,
        // to showMethods.
        fixService.getCompleteInfo(fixBrandID, fixModelID, modelProblemID).subscribeWithLifecycle(object : BaseObserver<FixTroubleInfoBean>(mView) {
            override fun onNext(bean: FixTroubleInfoBean) {
                mView.showMethods(bean.malfunctionList)
            }
        }, lifecycleProvider)
    }

    /**
     * 加载比例规则
     */
    fun loadRateInfo() {
        if (!checkNetAndSetRefreshing()) return
        fixService.placeOrderRateInfo().subscribeWithLifecycle(object : BaseObserver<FixRateInfoBean>(mView) {
            override fun onNext(bean: FixRateInfoBean) {
                mView.showRateInfo(bean)
            }
        }, lifecycleProvider)
    }

    /**
     * 维修方案信息
     */
    fun loadFixPlanInfo(fixBrandID: String, fixModelID: String, modelProblemID: String, fixMalfunctionID: String) {
        if (!checkNetAndSetRefreshing()) return
        // This overload adds fixMalfunctionID as a fourth argument; only bean.fixPlanInfo goes on
        // to showPlanItems.
        fixService.getCompleteInfo(fixBrandID, fixModelID, modelProblemID, fixMalfunctionID).subscribeWithLifecycle(object : BaseObserver<FixTroubleInfoBean>(mView) {
            override fun onNext(bean: FixTroubleInfoBean) {
                mView.showPlanItems(bean.fixPlanInfo)
            }
        }, lifecycleProvider)
    }
}
