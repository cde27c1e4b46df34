/*
 * Feeds the second-scheme fault screen with colour and operator lists, place-order info, problem
 * titles, plan details and coupon prices. Each is fetched through FixService and delivered to one
 * view callback. Each method returns early when checkNetAndSetRefreshing yields false, so no
 * request starts and the view is not called. Two sources end in showPlanDetails keyed by a problem
 * id: loadNewMalfunctionList passes the server's malfunctionList unchanged, while loadWrapPlan
 * first sets isEcommerce true and planPos -1 on every plan.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.fix.data.bean.CouponResultBean
import com.quavetor.customer.fix.data.bean.FixTroubleColorAndOperatorListBean
import com.quavetor.customer.fix.data.bean.FixTroublePlaceOrderInfoBean
import com.quavetor.customer.fix.data.bean.FixTroublePlanDetailBean
import com.quavetor.customer.fix.data.bean.FixTroublePlanDetailListBean
import com.quavetor.customer.fix.data.bean.FixTroubleProblemTitleListBean
import com.quavetor.customer.fix.presenter.view.IFixTroubleSchemeTwoInfoView
import com.quavetor.customer.fix.service.FixService

import javax.inject.Inject

/**
 * 故障信息
 */
class FixTroubleSchemeTwoInfoPresenter @Inject
constructor() : BasePresenter<IFixTroubleSchemeTwoInfoView>() {

    @Inject
    lateinit var fixService: FixService

    /**
     * 获取颜色和运营商列表
     */
    fun loadColorAndOperatorList(fixModelId: String) {
        if (!checkNetAndSetRefreshing()) return
        fixService.getNewColorAndOperatorList(fixModelId).subscribeWithLifecycle(object : BaseObserver<FixTroubleColorAndOperatorListBean>(mView) {
            override fun onNext(bean: FixTroubleColorAndOperatorListBean) {
                mView.showColorAndOperators(bean)
            }
        }, lifecycleProvider)
    }

    /**
     * 获取下单信息
     */
    fun loadNewPlaceOrderInfo(fixModelId: String) {
        if (!checkNetAndSetRefreshing()) return
        fixService.getNewPlaceOrderInfo(fixModelId).subscribeWithLifecycle(object : BaseObserver<FixTroublePlaceOrderInfoBean>(mView) {
            override fun onNext(bean: FixTroublePlaceOrderInfoBean) {
                mView.showPlaceOrderInfo(bean)
            }
        }, lifecycleProvider)
    }

    /**
     * 故障类型
     */
    fun loadProblemList(fixBrandId: String) {
        if (!checkNetAndSetRefreshing()) return
        fixService.getNewProblemList(fixBrandId).subscribeWithLifecycle(object : BaseObserver<FixTroubleProblemTitleListBean>(mView) {
            override fun onNext(bean: FixTroubleProblemTitleListBean) {
                // Only the problemList field reaches the view; the rest of the bean is dropped.
                mView.showProblemTitles(bean.problemList)
            }
        }, lifecycleProvider)
    }

    /**
     * 加载Wrap的详细方案，并标记为电商方案
     */
    fun loadWrapPlan(problem_id: String) {
        if (!checkNetAndSetRefreshing()) return
        // problem_id must be a decimal integer string such as "12". Integer.valueOf throws
        // NumberFormatException for anything else, an empty string included. This happens after
        // the network check has passed but before any request is built.
        fixService.getWrapPlan(Integer.valueOf(problem_id)).subscribeWithLifecycle(object : BaseObserver<MutableList<FixTroublePlanDetailBean>>(mView) {
            override fun onNext(bean: MutableList<FixTroublePlanDetailBean>) {
                // Flags are set on the list in place before the view sees it, so each element
                // arrives with isEcommerce true and planPos -1; an empty list reaches
                // showPlanDetails as it is.
                bean.forEach {
                    it.isEcommerce = true
                    it.planPos = -1
                }
                // The original problem_id string, not the parsed Int, is handed back with the
                // list.
                mView.showPlanDetails(problem_id, bean)
            }
        }, lifecycleProvider)
    }

    /**
     * 获取优惠价格
     */
    fun loadCoupon(fixModelId: String, additional: String) {
        if (!checkNetAndSetRefreshing()) return
        // fixModelId must likewise parse as an Int or Integer.valueOf throws before the request;
        // additional is sent as given.
        fixService.getCoupon(Integer.valueOf(fixModelId), additional).subscribeWithLifecycle(object : BaseObserver<CouponResultBean>(mView) {
            override fun onNext(bean: CouponResultBean) {
                mView.showCouponResult(bean)
            }
        }, lifecycleProvider)
    }

    /**
     * 详细的方案列表
     */
    fun loadNewMalfunctionList(fixModelId: String, fixProblemId: String) {
        if (!checkNetAndSetRefreshing()) return
        fixService.getNewMalfunctionList(fixModelId, fixProblemId).subscribeWithLifecycle(object : BaseObserver<FixTroublePlanDetailListBean>(mView) {
            override fun onNext(bean: FixTroublePlanDetailListBean) {
                // fixProblemId goes to the view as given, next to bean.malfunctionList, whose
                // items are not modified here.
                mView.showPlanDetails(fixProblemId, bean.malfunctionList)
            }
        }, lifecycleProvider)
    }
}
