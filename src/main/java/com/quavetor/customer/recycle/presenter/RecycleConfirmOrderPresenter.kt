/*
 * Builds and submits a recycle order whose form fields depend on the chosen way, and loads
 * experience store addresses for the view; both requests run only while a view is attached.
 */
package com.quavetor.customer.recycle.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.recycle.data.bean.RecyclePlaceOrderResultBean
import com.quavetor.customer.recycle.data.bean.RecycleStoreAddressBean
import com.quavetor.customer.recycle.event.RecycleWayInfoBean
import com.quavetor.customer.recycle.presenter.view.IRecycleConfirmOrderView
import com.quavetor.customer.recycle.service.RecycleService
import com.quavetor.purchase.util.SPUtils
import javax.inject.Inject

class RecycleConfirmOrderPresenter @Inject constructor() : BasePresenter<IRecycleConfirmOrderView>() {

    @Inject
    lateinit var recycleService: RecycleService

    fun submitOrder(recycleWayInfo: RecycleWayInfoBean, item: String) {
        if (!isViewAttached) {
            return
        }
        // A phone number saved through SPUtils decides whether a verification code must be sent;
        // the value defaults to empty when none is stored.
        val phone = SPUtils.get(context, "phone", "") as String
        // These six fields are sent whatever the way.
        val map = mutableMapOf(
            "customernum" to recycleWayInfo.customernum,
            "customername" to recycleWayInfo.customername,
            "way" to recycleWayInfo.way,
            "phoneway" to recycleWayInfo.phoneway,
            "sourceremarks" to recycleWayInfo.sourceremarks,
            "item" to item
        )
        // "vcode" is added only when no phone is saved.
        if (phone.isEmpty()) {
            map.put("vcode", recycleWayInfo.vcode)
        }
        // Way "1" adds seven address keys, with the coordinates turned to text; "2" adds a
        // password and "3" a store; any other way adds nothing. For example, way "1" with no saved
        // phone sends 6 + 1 + 7 = 14 keys.
        if (recycleWayInfo.way == "1") {
            map.put("province", recycleWayInfo.province)
            map.put("city", recycleWayInfo.city)
            map.put("district", recycleWayInfo.district)
            map.put("address", recycleWayInfo.address)
            map.put("houseNumber", recycleWayInfo.houseNumber)
            map.put("lng", recycleWayInfo.longitude.toString())
            map.put("lat", recycleWayInfo.latitude.toString())
        } else if (recycleWayInfo.way == "2") {
            map.put("password", recycleWayInfo.password)
        } else if (recycleWayInfo.way == "3") {
            map.put("store", recycleWayInfo.store)
        }
        recycleService.placeOrderNew(map).subscribeWithLifecycle(
            object : BaseObserver<RecyclePlaceOrderResultBean>(mView) {
                override fun onNext(t: RecyclePlaceOrderResultBean) {
                    mView.showPlaceOrderResult(t)
                }
            }, lifecycleProvider)
    }

    fun loadExperienceStores() {
        if (!isViewAttached) {
            return
        }
        // The store list is passed to the view as received, even if it is empty.
        recycleService.getExperienceStoreList().subscribeWithLifecycle(
            object : BaseObserver<List<RecycleStoreAddressBean>>(mView) {
                override fun onNext(t: List<RecycleStoreAddressBean>) {
                    mView.showStoreAddresses(t)
                }
            }, lifecycleProvider)
    }
}
