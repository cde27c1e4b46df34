/*
 * Fetches the user's withdrawal accounts through UserCenterService and passes only the accountList
 * field of the UserAccountInfoBean to the view. Nothing is requested without an attached view.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.UserAccountInfoBean
import com.quavetor.customer.usercenter.presenter.view.IWithDrawAccountView
import com.quavetor.customer.usercenter.service.UserCenterService
import javax.inject.Inject

class WithDrawAccountPresenter @Inject constructor() : BasePresenter<IWithDrawAccountView>() {

    @Inject
    lateinit var userCenterService: UserCenterService

    fun loadAccountList() {
        if (!isViewAttached) return

        userCenterService.getUserAccount().subscribeWithLifecycle(object : BaseObserver<UserAccountInfoBean>(mView) {
            override fun onNext(t: UserAccountInfoBean) {
                // All other fields of the response are dropped here.
                mView.showAccountList(t.accountList)
            }
        }, lifecycleProvider)
    }

}
