/*
 * Drives an edit screen for two kinds of record: repair orders keyed by an order number and
 * warranty applications keyed by an application number. Each method makes one AuthService request
 * and hands its result to the view. Both loaders report through showModifyOrder and both submit
 * methods through showModifySuccess, so the callback alone does not say which kind of record
 * answered. loadGeneralData stands apart and reports through showModifyResult. Every method first
 * checks checkNetWork() and returns without a request or callback when it is false.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.data.bean.OrderGeneralDataBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.UserOrderModifyBean
import com.quavetor.customer.usercenter.presenter.view.IModifyOrderView
import com.quavetor.customer.usercenter.service.AuthService

import javax.inject.Inject

class ModifyOrderPresenter @Inject constructor() :
    BasePresenter<IModifyOrderView>() {
    /**
     * Field-injected lateinit, so injection must finish before any method here runs; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var authService: AuthService

    /**
     * Returns without any request or view callback when checkNetWork() is false, so the caller gets
     * no signal.
     */
    fun loadOrderBasicInfo(orderNo: String) {
        if (checkNetWork().not()) {
            return
        }
        // Only onNext is overridden, so any other outcome of the request is left to BaseObserver,
        // which is given mView. lifecycleProvider is passed along with the subscription.
        subscribeWithLifecycle(authService.getFixOrderBasicInfo(orderNo), object : BaseObserver<UserOrderModifyBean>(mView) {
            override fun onNext(t: UserOrderModifyBean) {
                mView.showModifyOrder(t)
            }
        }, lifecycleProvider)
    }

    fun loadWarrantyBasicInfo(applicationNo: String) {
        if (checkNetWork().not()) {
            return
        }
        // Warranty applications load into the same UserOrderModifyBean and the same
        // showModifyOrder callback as repair orders.
        subscribeWithLifecycle(authService.getWarrantyDetailBasicInfo(applicationNo), object : BaseObserver<UserOrderModifyBean>(mView) {
            override fun onNext(t: UserOrderModifyBean) {
                mView.showModifyOrder(t)
            }
        }, lifecycleProvider)
    }

    fun loadGeneralData() {
        if (checkNetWork().not()) {
            return
        }
        // Takes no key, so the result does not depend on which order or application is being
        // edited.
        subscribeWithLifecycle(authService.getGeneralData(), object : BaseObserver<OrderGeneralDataBean>(mView) {
            override fun onNext(t: OrderGeneralDataBean) {
                mView.showModifyResult(t)
            }
        }, lifecycleProvider)
    }

    /**
     * All thirteen values are Strings passed by position, so swapping two of them, such as lat and
     * lng, still compiles but sends them in the wrong slots.
     */
    fun submitOrderEdit(orderNo: String, customerName: String, mobileNum: String, province: String, city: String,
                        district: String, detail: String, houseNumber: String, lat: String, lng: String,
                        remarks: String, requireDate: String, requirePeriod: String) {
        if (checkNetWork().not()) {
            return
        }
        subscribeWithLifecycle(authService.editFixOrderBasicInfo(orderNo, customerName, mobileNum, province, city, district,
                detail, houseNumber, lat, lng, remarks, requireDate, requirePeriod), object : BaseObserver<EmtyBean>(mView) {
            override fun onNext(t: EmtyBean) {
                // The EmtyBean response is forwarded as is; the presenter reads none of its
                // content.
                mView.showModifySuccess(t)
            }
        }, lifecycleProvider)
    }


    /**
     * Same field order as submitOrderEdit, but keyed by applicationNo and sent to
     * editWarrantyOrderInfo.
     */
    fun submitWarrantyEdit(applicationNo: String, customerName: String, mobileNum: String, province: String, city: String,
                           district: String, detail: String, houseNumber: String, lat: String, lng: String,
                           remarks: String, requireDate: String, requirePeriod: String) {
        if (checkNetWork().not()) {
            return
        }
        subscribeWithLifecycle(authService.editWarrantyOrderInfo(applicationNo, customerName, mobileNum, province, city, district,
                detail, houseNumber, lat, lng, remarks, requireDate, requirePeriod), object : BaseObserver<EmtyBean>(mView) {
            override fun onNext(t: EmtyBean) {
                mView.showModifySuccess(t)
            }
        }, lifecycleProvider)
    }

}
