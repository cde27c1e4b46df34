/*
 * Submits the user's real name and ID card number for real-name verification. On success it tells
 * the view through a callback that takes no data.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.presenter.view.IRealNameView
import com.quavetor.customer.usercenter.service.UserCenterService
import javax.inject.Inject

/**
 * Description: 实名认证
 */
class RealNamePresenter @Inject constructor() : BasePresenter<IRealNameView>() {

    @Inject
    lateinit var userCenterService: UserCenterService

    /**
     * Both values go to realNameAuth as given. This method does no empty or format checks of its
     * own, unlike the phone checks in SmsMessageLoginPresenter.
     */
    fun submitRealNameAuth(realName: String, idCardNumber: String) {
        if (!checkNetWork()) return
        subscribeWithLifecycle(
            userCenterService.realNameAuth(realName, idCardNumber),
            object : BaseObserver<EmtyBean>(mView) {
                override fun onNext(t: EmtyBean) {
                    mView.showRealNameAuthSuccess()
                }
            },
            lifecycleProvider
        )
    }
}
