/*
 * Saves a new user name through UserCenterService and tells the view when the save succeeds.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.presenter.view.IEditNameView
import com.quavetor.customer.usercenter.service.UserCenterService

import javax.inject.Inject

class EditUserNamePresenter @Inject constructor() : BasePresenter<IEditNameView>() {
    @Inject
    lateinit var userCenterService: UserCenterService

    /**
     * userName is sent without any local check, so an empty name reaches the service; nothing is
     * sent when checkNetWork() returns false.
     */
    fun updateUserName(userName: String) {
        if(!checkNetWork()) {
            return
        }
        userCenterService.updateUserName(userName).subscribeWithLifecycle(object :
            BaseObserver<EmtyBean>(
                mView
            ) {
            override fun onNext(t: EmtyBean) {
                // The EmtyBean reply carries nothing used here; its arrival alone triggers
                // onNameSaved.
                mView.onNameSaved()
            }
        }, lifecycleProvider)
    }

}
