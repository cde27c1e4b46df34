/*
 * Passes a loaded address list to the presenter's view through showAddressList; presenter is
 * lateinit, so it must be assigned before onNext runs.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.UserAddressInfoBean

class AddNewAddressListObserver  protected constructor(): BaseObserver<UserAddressInfoBean>(null, false) {
    lateinit var presenter: AddNewAddressPresenter
    override fun onNext(t: UserAddressInfoBean) {
        presenter.view().showAddressList(t.addressList)
    }
}
