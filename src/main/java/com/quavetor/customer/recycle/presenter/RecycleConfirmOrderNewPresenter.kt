/*
 * Places a recycle order from a chosen user address and loads the selectable pickup times; each
 * method checks that the view is attached, sends one request through RecycleService, and pushes
 * the resulting bean to the matching view method.
 */
package com.quavetor.customer.recycle.presenter

import com.quavetor.customer.base.data.bean.SelectTimeBean
import com.quavetor.customer.base.data.bean.UserAddressBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.recycle.data.bean.RecyclePlaceOrderResultBean
import com.quavetor.customer.recycle.presenter.view.RecycleConfirmOrderNewView
import com.quavetor.customer.recycle.service.RecycleService
import javax.inject.Inject

class RecycleConfirmOrderNewPresenter @Inject constructor() : BasePresenter<RecycleConfirmOrderNewView>() {

    @Inject
    lateinit var recycleService: RecycleService

    /**
     * Every argument and address field becomes a string form value; nothing is validated here, so
     * empty strings are sent as they are.
     */
    fun placeOrder(
        userAddressBean: UserAddressBean, mRecycleInfo: String, chosenDate: String,
        chosenTime: String, remarks: String, way: String, phoneway: String
    ) {
        if (!isViewAttached)
            return
        // Keys do not all match the bean names: contact is sent as "customerName", detail as
        // "address" and mRecycleInfo as "item"; lat and lng must already be strings to fit this
        // map type.
        val map = mapOf<String, String>(
            "mobileNum" to userAddressBean.mobileNum
            , "customerName" to userAddressBean.contact
            , "chosenDate" to chosenDate
            , "chosenTime" to chosenTime
            , "province" to userAddressBean.province
            , "city" to userAddressBean.city
            , "district" to userAddressBean.district
            , "address" to userAddressBean.detail
            , "houseNumber" to userAddressBean.houseNumber
            , "lat" to userAddressBean.lat
            , "lng" to userAddressBean.lng
            , "phoneway" to phoneway
            , "way" to way
            , "item" to mRecycleInfo
            , "remarks" to remarks
        )
        recycleService.placeOrder(map).subscribeWithLifecycle(
            object : BaseObserver<RecyclePlaceOrderResultBean>(mView) {
                override fun onNext(t: RecyclePlaceOrderResultBean) {
                    mView.showPlaceOrderResult(t)
                }
            }, lifecycleProvider)
    }


    /**
     * Takes no input; the available times come only from the service.
     */
    fun loadSelectTime() {
        if (!isViewAttached)
            return
        recycleService.getSelectTime().subscribeWithLifecycle(
            object : BaseObserver<SelectTimeBean>(mView) {
                override fun onNext(t: SelectTimeBean) {
                    mView.showSelectTime(t)
                }
            }, lifecycleProvider)
    }
}
