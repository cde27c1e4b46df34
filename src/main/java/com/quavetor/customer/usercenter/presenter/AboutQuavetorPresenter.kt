/*
 * Asks the auth service for the latest version and passes the result's isLatest flag to the
 * attached view. The subscription is tied to lifecycleProvider.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.UserVersionBean
import com.quavetor.customer.usercenter.presenter.view.AboutQuavetorView
import com.quavetor.customer.usercenter.service.AuthService
import javax.inject.Inject

class AboutQuavetorPresenter @Inject constructor() : BasePresenter<AboutQuavetorView>() {

   @Inject
   lateinit var authService:AuthService


    fun requestLatestVersion(){
        // Returns without a request when no view is attached, so mView is never touched.
        if (!isViewAttached) return
        authService.latestVersion()
            .subscribeWithLifecycle(object :BaseObserver<UserVersionBean>(mView){
                override fun onNext(t: UserVersionBean) {
                    mView.showVersionState(t.isLatest)
                }
            },lifecycleProvider)
    }


}
