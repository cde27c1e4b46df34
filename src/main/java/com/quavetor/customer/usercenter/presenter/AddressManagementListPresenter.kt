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
     * Deletes an address. The result Boolean goes to setManagedLoading, and the list is not
     * refreshed here.
     */
    fun deleteAddress(addressId: String){
        if (!checkNetworkState()) return

        subscribeWithLifecycle(userCenterService.deleteUserAddress(addressId),
            object: BaseObserver<Boolean>(view()){
                override fun onNext(t: Boolean) {
                    view().setManagedLoading(t);
                }
            },
            rxManager()
        );
    }

    /**
     * Marks one address as the default. The returned Boolean goes to setEmptyState, so the view
     * must treat it as the result of this call. No reload of the list happens here.
     */
    fun setDefaultAddress(addressId: String){
        if (!checkNetworkState()) return

        subscribeWithLifecycle(userCenterService.settingAddressToTheDefault(addressId),
            object: BaseObserver<Boolean>(view()){
                override fun onNext(t: Boolean) {
                    view().setEmptyState(t);
                }
            },
            rxManager()
        );
    }

    /**
     * Loads the same getUserAddress data as AddressListPresenter but shows it through
     * showManagedAddresses.
     */
    fun loadAddressList(){
        if (!checkNetworkState()) return

        subscribeWithLifecycle(userCenterService.getUserAddress(),
            object :BaseObserver<UserAddressInfoBean>(view()) {
                override fun onNext(bean: UserAddressInfoBean) {
                    view().showManagedAddresses(bean.addressList);
                }
            },
            rxManager()
        );
    }
}
