/*
 * Drives an order-confirmation screen by sending FixService requests and forwarding each
 * successful result to one IFixConfirmOrderView callback. Every request runs through
 * subscribeWithLifecycle with the inherited lifecycleProvider. Results reach the view only through
 * a BaseObserver's onNext, and errors are left to BaseObserver. loadSelectTime,
 * loadApplicableCondition and placeOrder return without a request while no view is attached.
 * placeOrder also checks the visit date and builds a flat string map before sending. fixService is
 * field-injected, so no method may run before injection completes.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.data.bean.SelectTimeBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.base.utils.Utils
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.ConditionBean
import com.quavetor.customer.fix.data.bean.FixPlaceOrderResultBean
import com.quavetor.customer.fix.data.bean.TrackingOrderBean
import com.quavetor.customer.fix.presenter.view.IFixConfirmOrderView
import com.quavetor.customer.fix.service.FixService

import java.util.HashMap

import javax.inject.Inject

/**
 * Created by the injector; mView, context and lifecycleProvider used below are inherited from
 * BasePresenter.
 */
class FixConfirmOrderPresenter @Inject constructor() :
    BasePresenter<IFixConfirmOrderView>() {

    /**
     * A lateinit field, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fixService: FixService

    /**
     * Passes all eleven arguments positionally to getTrackingOrder in the order received. Swapping
     * two String arguments at a call site still compiles but sends the wrong IDs. The result is
     * delivered to showTrackingOrder.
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
        // Unlike the other requests here, this one does not check isViewAttached first. Its
        // observer gets false as a second argument, where the other observers use the default.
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
     * Fetches the selectable visit times and hands them to showSelectTime.
     */
    fun loadSelectTime() {
        // With no attached view, no request is made and the call is silently dropped.
        if (!isViewAttached) {
            return
        }
        fixService.getSelectTime().subscribeWithLifecycle(
            object : BaseObserver<SelectTimeBean>(mView) {
                override fun onNext(t: SelectTimeBean) {
                    mView.showSelectTime(t)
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
        // The plan ID is passed through unchanged, and the resulting conditions arrive via
        // showCondition.
        fixService.getApplicableCondition(fixPlanId).subscribeWithLifecycle(
            object : BaseObserver<ConditionBean>(mView) {
                override fun onNext(t: ConditionBean) {
                    mView.showCondition(t)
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
        // A visit date is required unless issendrepair is exactly "1". For example, issendrepair
        // "1" with chosenDate "" passes. issendrepair "0" or "" with chosenDate "" shows the tip
        // and sends nothing. chosenTime is not checked here.
        if (issendrepair != "1" && chosenDate.isEmpty()) {
            mView.showTip(context.getString(R.string.please_choose_door_time))
            return
        }
        // The entries added from here through androidChannel are always sent, even when their
        // value is an empty string.
        val map: MutableMap<String, String> = HashMap()
        map["traceNumber"] = traceNumber
        map["mobileNum"] = mobileNum
        // Stored under the lowercase key customername, not under the parameter's camel-case
        // spelling.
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
        // The !! throws NullPointerException when getAppMetaData returns null, which aborts the
        // order before any request.
        map["androidChannel"] = Utils.getAppMetaData(BaseApplication.context)!!
        // From here on, each field is added only when non-empty, so an empty string leaves its key
        // out instead of sending a blank value.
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
        // The server's result goes to showPlaceOrderResult.
        fixService.placeOrder(map).subscribeWithLifecycle(
            object : BaseObserver<FixPlaceOrderResultBean>(mView) {
                override fun onNext(t: FixPlaceOrderResultBean) {
                    mView.showPlaceOrderResult(t)
                }
            }, lifecycleProvider
        )
    }
}
