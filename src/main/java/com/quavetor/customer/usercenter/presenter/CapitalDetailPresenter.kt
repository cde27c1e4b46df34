/*
 * Loads the user's account records once per call and shows them. When checkNetWork() is false it
 * returns with no request, and the request is bound to lifecycleProvider.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.UserAccountRecordInfoBean
import com.quavetor.customer.usercenter.presenter.view.ICapitalDetailView
import com.quavetor.customer.usercenter.service.UserCenterService
import javax.inject.Inject

class CapitalDetailPresenter @Inject constructor() : BasePresenter<ICapitalDetailView>() {
    @Inject
    lateinit var userCenterService: UserCenterService

    /**
     * Only bean.recordList from the getAccountRecord reply reaches showCapitalRecords.
     */
    fun loadAccountRecords(){
        if (!checkNetWork()) return
        subscribeWithLifecycle(userCenterService.getAccountRecord(),
            object: BaseObserver<UserAccountRecordInfoBean>(mView) {
                override fun onNext(bean: UserAccountRecordInfoBean) {
                    mView.showCapitalRecords(bean.recordList)
                }
            },
            lifecycleProvider
        )
    }
}
