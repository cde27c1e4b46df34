/*
 * Lists, deletes and sets a default address for the address management screen. Every method
 * returns early when checkNetWork() is false. Replies go to IAddressManagementListView, using
 * callbacks other than those of AddressListPresenter for the same service calls.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.UserAddressInfoBean
import com.quavetor.customer.usercenter.presenter.view.IAddressManagementListView
import com.quavetor.customer.usercenter.service.UserCenterService
import javax.inject.Inject

class AddressManagementListPresenter @Inject constructor() : BasePresenter<IAddressManagementListView>() {
    @Inject
    lateinit var userCenterService: UserCenterService

    /**
     * Uses the same deleteUserAddress call as AddressListPresenter, but passes the Boolean reply
     * to setManagedLoading.
     */
    fun deleteAddress(addressId: String){
        if (!checkNetWork()) return

        subscribeWithLifecycle(userCenterService.deleteUserAddress(addressId),
            object: BaseObserver<Boolean>(mView){
                override fun onNext(t: Boolean) {
                    mView.setManagedLoading(t);
                }
            },
            lifecycleProvider
        );
    }

    /**
     * Passes the Boolean reply from settingAddressToTheDefault to setEmptyState. No reload
     * follows, so the shown list is not refreshed here.
     */
    fun setDefaultAddress(addressId: String){
        if (!checkNetWork()) return

        subscribeWithLifecycle(userCenterService.settingAddressToTheDefault(addressId),
            object: BaseObserver<Boolean>(mView){
                override fun onNext(t: Boolean) {
                    mView.setEmptyState(t);
                }
            },
            lifecycleProvider
        );
    }

    /**
     * Makes the same getUserAddress request as AddressListPresenter.loadAddressList, but hands
     * bean.addressList to showManagedAddresses.
     */
    fun loadAddressList(){
        if (!checkNetWork()) return

        subscribeWithLifecycle(userCenterService.getUserAddress(),
            object :BaseObserver<UserAddressInfoBean>(mView) {
                override fun onNext(bean: UserAddressInfoBean) {
                    mView.showManagedAddresses(bean.addressList);
                }
            },
            lifecycleProvider
        );
    }
}
