/*
 * Loads complaint and suggestion data from UserCenterService and hands the single
 * UserMyComplaintSuggestionBean to the view's showMyComplaints. Unlike the other presenters in
 * this package, it uses UserCenterService rather than AuthService. The request takes no arguments,
 * and nothing is sent when checkNetWork() is false.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.UserMyComplaintSuggestionBean
import com.quavetor.customer.usercenter.presenter.view.IMyComplaintSuggestionView
import com.quavetor.customer.usercenter.service.UserCenterService

import javax.inject.Inject

class MyComplaintSuggestionPresenter @Inject constructor() :
    BasePresenter<IMyComplaintSuggestionView>() {
    @Inject
    lateinit var userCenterService: UserCenterService

    fun loadComplaintSuggestion() {
        if (checkNetWork().not()) {
            return
        }
        // The presenter keeps no copy of the result; each call starts a new request, and each
        // response goes straight to the view.
        subscribeWithLifecycle(userCenterService.getComplaintSuggestion(), object : BaseObserver<UserMyComplaintSuggestionBean>(mView) {
            override fun onNext(t: UserMyComplaintSuggestionBean) {
                mView.showMyComplaints(t)
            }
        }, lifecycleProvider)
    }
}
