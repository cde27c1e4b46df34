/*
 * Sends requests to create, edit and delete an address to UserCenterService and passes each
 * successful reply to its own view callback. Each method first calls checkNetWork() and returns
 * without any request or view callback when it is false. Every request goes through
 * subscribeWithLifecycle with lifecycleProvider, and each observer is built with mView.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.UserAddAddressBean
import com.quavetor.customer.usercenter.presenter.view.IAddNewAddressView
import com.quavetor.customer.usercenter.service.UserCenterService
import javax.inject.Inject

/**
 * Presenter for creating, editing and deleting a user's address. The view is set through
 * BasePresenter, and each request is tied to lifecycleProvider so it can be disposed with the view.
 */
class AddNewAddressPresenter @Inject constructor() : BasePresenter<IAddNewAddressView>() {
    /**
     * Injected field; any method here that runs before injection throws, because reading an unset
     * lateinit property throws in Kotlin.
     */
    @Inject
    lateinit var userCenterService: UserCenterService

    /**
     * Passes every value to addUserAddressV2 unchanged and in this order, with no empty-field
     * checks here, unlike AddUserAccountPresenter.addUserAccount; coordinates and isDefault travel
     * as strings.
     */
    fun addNewAddress(
        province: String,
        city: String,
        district: String,
        detail: String,
        houseNumber: String,
        contact: String,
        lat: String,
        lng: String,
        mobileNumber: String,
        isDefault: String,
        addressLabel: String,
        contactSex: String
    ) {
        if (checkNetWork()) {
            subscribeWithLifecycle(
                userCenterService.addUserAddressV2(
                    province, city, district, detail, houseNumber, contact, lat, lng,
                    mobileNumber, isDefault, addressLabel, contactSex
                ),
                object : BaseObserver<UserAddAddressBean>(mView) {
                    // Only onNext is overridden, so any other stream event is left to
                    // BaseObserver's own handling.
                    override fun onNext(bean: UserAddAddressBean) {
                        mView.showNewAddressResult(bean)
                    }
                }, lifecycleProvider
            )
        }
    }

    /**
     * Takes the same fields as addNewAddress, with addressId in front. The reply goes to
     * showNewAddressUpdate rather than showNewAddressResult, so the view can tell an edit from a
     * create.
     */
    fun editAddress(
        addressId: String,
        province: String,
        city: String,
        district: String,
        detail: String,
        houseNumber: String,
        contact: String,
        lat: String,
        lng: String,
        mobileNumber: String,
        isDefault: String,
        addressLabel: String,
        contactSex: String
    ) {
        if (checkNetWork()) {
            subscribeWithLifecycle(
                userCenterService.editUserAddress(
                    addressId, province, city, district, detail, houseNumber, contact, lat,
                    lng, mobileNumber, isDefault, addressLabel, contactSex
                ),
                object : BaseObserver<UserAddAddressBean>(mView) {
                    override fun onNext(bean: UserAddAddressBean) {
                        mView.showNewAddressUpdate(bean)
                    }
                }, lifecycleProvider
            )
        }
    }

    /**
     * Makes the same deleteUserAddress call as AddressListPresenter.deleteAddress, and passes the
     * Boolean reply to setAddressListLoading.
     */
    fun deleteAddress(addressId: String) {
        if (checkNetWork()) {
            subscribeWithLifecycle(userCenterService.deleteUserAddress(addressId),
                object : BaseObserver<Boolean>(mView) {
                    override fun onNext(t: Boolean) {
                        mView.setAddressListLoading(t)
                    }
                }, lifecycleProvider
            )
        }
    }
}
