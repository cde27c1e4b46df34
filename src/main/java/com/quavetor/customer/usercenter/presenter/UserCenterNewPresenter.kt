/*
 * Loads the user-center data (getUserCenterInfo_V2, UserCenterInfoBeanV2) and the mall URL through
 * UserCenterService, and hands each result to the view's matching show method. Each method does
 * nothing unless a view is attached.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.data.bean.DuiBaUrlBean
import com.quavetor.customer.base.data.bean.UserCenterInfoBeanV2
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.presenter.view.IUserCenterNewView
import com.quavetor.customer.usercenter.service.UserCenterService
import javax.inject.Inject

class UserCenterNewPresenter @Inject constructor() : BasePresenter<IUserCenterNewView>() {

    @Inject
    lateinit var userCenterService: UserCenterService

    fun loadDuiBaUrl(isNewVersion: Boolean) {
        if (!isViewAttached) return

        userCenterService.getDuiBaMallUrl().subscribeWithLifecycle(object : BaseObserver<DuiBaUrlBean>(mView) {
            override fun onNext(t: DuiBaUrlBean) {
                // isNewVersion is not sent to the server; it is only carried through so the view
                // knows which kind of caller asked.
                mView.showDuiBaMallUrl(isNewVersion, t)
            }
        }, lifecycleProvider)
    }

    fun loadUserCenterInfo() {
        if (!isViewAttached) return

        userCenterService.getUserCenterInfo_V2().subscribeWithLifecycle(object : BaseObserver<UserCenterInfoBeanV2>(mView) {
            override fun onNext(t: UserCenterInfoBeanV2) {
                mView.showUserCenterInfo(t)
            }
        }, lifecycleProvider)
    }

}
