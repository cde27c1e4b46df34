/*
 * Backs a plan-order confirmation screen. It loads order-page data, a tracking order, applicable
 * conditions and coupons from FixService, and it submits orders. Each successful result is
 * forwarded to the matching FixConfirmPlanOrderNewView callback. Every request is subscribed
 * through subscribeWithLifecycle with the inherited lifecycleProvider, and only onNext is
 * overridden, so errors are handled by BaseObserver. Every method except loadTrackingOrder returns
 * without a request when no view is attached. placeOrder, loadTrackingOrder and
 * loadApplicableCondition repeat the same-named methods of FixConfirmOrderPresenter, but they
 * report to this presenter's view type.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.base.utils.Utils
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.ConditionBean
import com.quavetor.customer.fix.data.bean.CouponResultBean
import com.quavetor.customer.fix.data.bean.FixPlaceOrderResultBean
import com.quavetor.customer.fix.data.bean.PlaceOrderPageBean
import com.quavetor.customer.fix.data.bean.TrackingOrderBean
import com.quavetor.customer.fix.presenter.view.FixConfirmPlanOrderNewView
import com.quavetor.customer.fix.service.FixService

import java.util.HashMap

import javax.inject.Inject

/**
 * Created by the injector; mView, context and lifecycleProvider come from BasePresenter.
 */
class FixConfirmPlanOrderNewPresenter @Inject constructor() :
    BasePresenter<FixConfirmPlanOrderNewView>() {

    /**
     * A lateinit field, so any method called before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fixService: FixService

    /**
     * 提取数据
     */
    fun loadPlaceOrderPage(
        fixBrandID: String,
        fixModelID: String,
        modelColorID: String,
        fixMalfunctionID: String,
        modelMalfunctionID: String,
        fixProblemID: String,
        modelProblemID: String,
        additional: String,
        modelOperatorsID: String,
        placeFixPlanID: String
    ) {
        // With no attached view, the page request is skipped entirely.
        if (!isViewAttached) {
            return
        }
        // This map carries only the device and fault selection, the plan and androidChannel, with
        // no customer, address or date fields. The eight IDs below are always sent, even when
        // empty.
        val map: MutableMap<String, String> = HashMap()
        map["fixBrandID"] = fixBrandID
        map["fixModelID"] = fixModelID
        map["modelColorID"] = modelColorID
        map["fixMalfunctionID"] = fixMalfunctionID
        map["modelMalfunctionID"] = modelMalfunctionID
        map["fixProblemID"] = fixProblemID
        map["modelProblemID"] = modelProblemID
        map["placeFixPlanID"] = placeFixPlanID
        // The !! throws NullPointerException if getAppMetaData returns null, before any request is
        // made.
        map["androidChannel"] = Utils.getAppMetaData(BaseApplication.context)!!
        // modelOperatorsID and additional are optional, so an empty string leaves the key out
        // entirely.
        if (modelOperatorsID.isNotEmpty())
            map["modelOperatorsID"] = modelOperatorsID
        if (additional.isNotEmpty())
            map["additional"] = additional
        // The page data reaches the view through showPlaceOrderPage.
        fixService.placeOrderPage(map).subscribeWithLifecycle(
            object : BaseObserver<PlaceOrderPageBean>(mView) {
                override fun onNext(t: PlaceOrderPageBean) {
                    mView.showPlaceOrderPage(t)
                }
            }, lifecycleProvider
        )
    }

    /**
     *  普通下单
     */
    fun placeOrder(
        traceNumber: String,
        mobileNum: String,
        customerName: String,
        province: String,
        city: String,
        district: String,
        address: String,
        houseNumber: String,
        lat: String,
        lng: String,
        fixBrandID: String,
        fixModelID: String,
        modelColorID: String,
        fixMalfunctionID: String,
        modelMalfunctionID: String,
        fixProblemID: String,
        modelProblemID: String,
        additional: String,
        issendrepair: String,
        remarks: String,
        modelOperatorsID: String,
        placeFixPlanID: String,
        chosenDate: String,
        chosenTime: String
    ) {
        if (!isViewAttached) {
            return
        }
        // A visit date is mandatory unless issendrepair is exactly "1". For example, issendrepair
        // "1" with an empty chosenDate passes. "0" or "" with an empty chosenDate shows the tip
        // and returns without a request.
        if (issendrepair != "1" && chosenDate.isEmpty()) {
            mView.showTip(context.getString(R.string.please_choose_door_time))
            return
        }
        // Each entry from here through androidChannel is sent unconditionally, empty or not.
        val map: MutableMap<String, String> = HashMap()
        map["traceNumber"] = traceNumber
        map["mobileNum"] = mobileNum
        // Stored under the lowercase key customername, not customerName.
        map["customername"] = customerName
        map["province"] = province
        map["city"] = city
        map["district"] = district
        map["lat"] = lat
        map["lng"] = lng
        map["address"] = address
        map["houseNumber"] = houseNumber
        map["fixBrandID"] = fixBrandID
        map["fixModelID"] = fixModelID
        map["modelColorID"] = modelColorID
        map["fixMalfunctionID"] = fixMalfunctionID
        map["modelMalfunctionID"] = modelMalfunctionID
        map["fixProblemID"] = fixProblemID
        map["modelProblemID"] = modelProblemID
        map["placeFixPlanID"] = placeFixPlanID
        // The !! throws NullPointerException when getAppMetaData yields null, which stops the
        // order here.
        map["androidChannel"] = Utils.getAppMetaData(BaseApplication.context)!!
        // From here on, each field is included only when non-empty. For example, an empty remarks
        // sends no remarks key at all.
        if (issendrepair.isNotEmpty())
            map["issendrepair"] = issendrepair
        if (additional.isNotEmpty())
            map["additional"] = additional
        if (remarks.isNotEmpty())
            map["remarks"] = remarks
        if (modelOperatorsID.isNotEmpty()) {
            map["modelOperatorsID"] = modelOperatorsID
        }
        if (chosenDate.isNotEmpty()) {
            map["chosenDate"] = chosenDate
        }
        if (chosenTime.isNotEmpty()) {
            map["chosenTime"] = chosenTime
        }
        // The submission result is handed to showPlaceOrderResult.
        fixService.placeOrder(map).subscribeWithLifecycle(
            object : BaseObserver<FixPlaceOrderResultBean>(mView) {
                override fun onNext(t: FixPlaceOrderResultBean) {
                    mView.showPlaceOrderResult(t)
                }
            }, lifecycleProvider
        )
    }

    /**
     * Sends the request without first checking isViewAttached. The eleven arguments go
     * positionally, in parameter order, and the observer is given false as a second argument.
     */
    fun loadTrackingOrder(
        fixBrandID: String,
        fixModelID: String,
        modelColorID: String,
        fixMalfunctionID: String,
        modelMalfunctionID: String,
        fixProblemID: String,
        modelProblemID: String,
        additional: String,
        modelOperatorsID: String,
        placeFixPlanID: String,
        registrationID: String
    ) {
        fixService.getTrackingOrder(
                fixBrandID,
                fixModelID,
                modelColorID,
                fixMalfunctionID,
                modelMalfunctionID,
                fixProblemID,
                modelProblemID,
                additional,
                modelOperatorsID,
                placeFixPlanID,
                registrationID
            ).subscribeWithLifecycle(object : BaseObserver<TrackingOrderBean>(mView, false) {
                override fun onNext(t: TrackingOrderBean) {
                    mView.showTrackingOrder(t)
                }
            }, lifecycleProvider
        )
    }

    /**
     * 获取适用条件列表
     */
    fun loadApplicableCondition(fixPlanId: String) {
        if (!isViewAttached) {
            return
        }
        // The plan ID is forwarded as given, and the conditions arrive via showCondition.
        fixService.getApplicableCondition(fixPlanId).subscribeWithLifecycle(
            object : BaseObserver<ConditionBean>(mView) {
                override fun onNext(t: ConditionBean) {
                    mView.showCondition(t)
                }
            }, lifecycleProvider
        )
    }

    //通过接口去获取优惠券
    fun loadCoupon(fixModelId: String, additional: String) {
        if (!isViewAttached) {
            return
        }
        // toInt() runs before the request: "42" becomes 42, while "" or a non-numeric ID throws
        // NumberFormatException from this call rather than reaching BaseObserver. additional is
        // passed even when empty, unlike the map-based methods that drop empty values.
        fixService.getCoupon(fixModelId.toInt(), additional).subscribeWithLifecycle(
            object : BaseObserver<CouponResultBean>(mView) {
                override fun onNext(t: CouponResultBean) {
                    // The coupon result is delivered to showCouponResult.
                    mView.showCouponResult(t)
                }
            }, lifecycleProvider
        )
    }
}
