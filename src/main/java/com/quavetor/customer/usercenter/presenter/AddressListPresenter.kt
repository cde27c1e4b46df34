/*
 * Loads the user's address list and deletes an address, each only when checkNetWork() is true.
 * Both bind their request to lifecycleProvider and pass the reply to an IAddressListView callback.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.UserAddressInfoBean
import com.quavetor.customer.usercenter.presenter.view.IAddressListView
import com.quavetor.customer.usercenter.service.UserCenterService
import javax.inject.Inject

class AddressListPresenter @Inject constructor() : BasePresenter<IAddressListView>() {
    @Inject
    lateinit var userCenterService: UserCenterService

    /**
     * Sends addressId to deleteUserAddress and passes the Boolean reply to setAddressListLoading.
     * The list is not reloaded here, so a refresh must come from the caller or the view.
     */
    fun deleteAddress(addressId: String){
        if (!checkNetWork()) return

        subscribeWithLifecycle(userCenterService.deleteUserAddress(addressId),
            object: BaseObserver<Boolean>(mView){
                override fun onNext(t: Boolean) {
                    mView.setAddressListLoading(t);
                }
            },
            lifecycleProvider
        );
    }
    /**
     * Passes only bean.addressList to showAddressList; any other fields of UserAddressInfoBean are
     * dropped.
     */
    fun loadAddressList(){
        if (!checkNetWork()) return

        subscribeWithLifecycle(userCenterService.getUserAddress(),
            object :BaseObserver<UserAddressInfoBean>(mView) {
                    override fun onNext(bean: UserAddressInfoBean) {
                        mView.showAddressList(bean.addressList);
                    }
            },
            lifecycleProvider
        );
    }
}
