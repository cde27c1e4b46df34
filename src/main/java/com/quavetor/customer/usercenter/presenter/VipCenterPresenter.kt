/*
 * Serves the VIP-center screen by loading the member index, the task URL and the mall URL, and by
 * reporting task actions to the server. doTask and loadTaskGrowthValue do not read the EmtyBean
 * they get back; its arrival only triggers clearVipCenter. Every method returns at once when no
 * view is attached.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.data.bean.DuiBaUrlBean
import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.vip.VipCenterBean
import com.quavetor.customer.usercenter.data.bean.vip.VipTaskUrlBean
import com.quavetor.customer.usercenter.presenter.view.VipCenterView
import com.quavetor.customer.usercenter.service.UserCenterService
import javax.inject.Inject

class VipCenterPresenter @Inject constructor() : BasePresenter<VipCenterView>() {

    @Inject
    lateinit var userCenterService: UserCenterService

    /**
     * taskType is passed through as given; both task calls accept the same kind of string.
     */
    fun doTask(taskType: String) {
        if (!isViewAttached) return

        userCenterService.doTask(taskType).subscribeWithLifecycle(object : BaseObserver<EmtyBean>(mView) {
            override fun onNext(t: EmtyBean) {
                mView.clearVipCenter()
            }
        }, lifecycleProvider)
    }

    /**
     * No growth value reaches the view here; as with doTask, the response only leads to
     * clearVipCenter.
     */
    fun loadTaskGrowthValue(taskType: String) {
        if (!isViewAttached) return

        userCenterService.getTaskGrowthValue(taskType).subscribeWithLifecycle(object : BaseObserver<EmtyBean>(mView) {
            override fun onNext(t: EmtyBean) {
                mView.clearVipCenter()
            }
        }, lifecycleProvider)
    }

    fun loadDuiBaUrl() {
        if (!isViewAttached) return

        userCenterService.getDuiBaMallUrl().subscribeWithLifecycle(object : BaseObserver<DuiBaUrlBean>(mView) {
            override fun onNext(t: DuiBaUrlBean) {
                // Unlike the user-center presenters, no version flag goes along with the URL.
                mView.showDuiBaMallUrl(t)
            }
        }, lifecycleProvider)
    }

    fun loadTaskUrl() {
        if (!isViewAttached) return

        userCenterService.getTaskUrl().subscribeWithLifecycle(object : BaseObserver<VipTaskUrlBean>(mView) {
            override fun onNext(t: VipTaskUrlBean) {
                mView.showTaskUrl(t)
            }
        }, lifecycleProvider)
    }

    fun loadMemberIndex() {
        if (!isViewAttached) return

        // The whole VipCenterBean is handed to the view without change.
        userCenterService.memberIndex().subscribeWithLifecycle(object : BaseObserver<VipCenterBean>(mView) {
            override fun onNext(t: VipCenterBean) {
                mView.showVipCenter(t)
            }
        }, lifecycleProvider)
    }

}
