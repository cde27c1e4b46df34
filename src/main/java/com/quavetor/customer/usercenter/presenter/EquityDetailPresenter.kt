/*
 * Handles the member rights screen through AuthService: loadRightsDetail fetches the rights detail
 * for display, and receiveRights claims the rights for a member level. Each call checks the
 * network first and reports one outcome to the view.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.vip.VipEquityDetailBean
import com.quavetor.customer.usercenter.presenter.view.RightsDetailView
import com.quavetor.customer.usercenter.service.AuthService

import javax.inject.Inject

class EquityDetailPresenter @Inject constructor() : BasePresenter<RightsDetailView>() {
    @Inject
    lateinit var authService: AuthService

    /**
     * memberLevel is forwarded unchanged; no range check is made here.
     */
    fun receiveRights(memberLevel: Int) {
        if (!checkNetWork()) {
            return
        }
        authService.receiveRights(memberLevel).subscribeWithLifecycle(object :
            BaseObserver<EmtyBean>(
                mView
            ) {
            override fun onNext(t: EmtyBean) {
                // Only the arrival of the EmtyBean matters; the view is told of success without
                // reading it.
                mView.onReceiveRightsSuccess()
            }
        }, lifecycleProvider)
    }

    fun loadRightsDetail() {
        if (!checkNetWork()) {
            return
        }
        authService.rightsDetail().subscribeWithLifecycle(object :
            BaseObserver<VipEquityDetailBean>(mView) {
            override fun onNext(t: VipEquityDetailBean) {
                mView.showRightsDetail(t)
            }
        }, lifecycleProvider)
    }

}
