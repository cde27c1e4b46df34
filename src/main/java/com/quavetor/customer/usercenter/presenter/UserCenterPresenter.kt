/*
 * Follows the same flow as UserCenterNewPresenter but uses getUserCenterInfo and
 * UserCenterInfoBean. Each loader returns at once if no view is attached, and otherwise passes the
 * server result to the view's show method.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.data.bean.DuiBaUrlBean
import com.quavetor.customer.base.data.bean.UserCenterInfoBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.presenter.view.IUserCenterView
import com.quavetor.customer.usercenter.service.UserCenterService
import javax.inject.Inject

class UserCenterPresenter @Inject constructor() : BasePresenter<IUserCenterView>() {

    @Inject
    lateinit var userCenterService: UserCenterService

    fun loadDuiBaUrl(isNewVersion: Boolean) {
        if (!isViewAttached) return

        userCenterService.getDuiBaMallUrl().subscribeWithLifecycle(object : BaseObserver<DuiBaUrlBean>(mView) {
            override fun onNext(t: DuiBaUrlBean) {
                // isNewVersion is never sent with the request; it is handed back unchanged next to
                // the URL so the view can branch on it.
                mView.showDuiBaMallUrl(isNewVersion, t)
            }
        }, lifecycleProvider)
    }

    fun loadUserCenterInfo() {
        if (!isViewAttached) return

        userCenterService.getUserCenterInfo().subscribeWithLifecycle(object : BaseObserver<UserCenterInfoBean>(mView) {
            override fun onNext(t: UserCenterInfoBean) {
                mView.showUserCenterInfo(t)
            }
        }, lifecycleProvider)
    }

}
