/*
 * Loads a member's growth value, pages through its growth detail and triggers growth tasks, all
 * through authService. Each method checks that the view is attached and subscribes one
 * BaseObserver together with lifecycleProvider. It then passes the result to the matching
 * GrowthValueView callback.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.vip.GrowthDetailBean
import com.quavetor.customer.usercenter.data.bean.vip.GrowthValueBean
import com.quavetor.customer.usercenter.presenter.view.GrowthValueView
import com.quavetor.customer.usercenter.service.AuthService

import javax.inject.Inject

class GrowthValuePresenter @Inject constructor() : BasePresenter<GrowthValueView>() {

    @Inject
    lateinit var authService: AuthService

    fun loadUserGrowthValue() {
        if (!isViewAttached) return
        authService.userMemberGrowthValue()
                .subscribeWithLifecycle(object : BaseObserver<GrowthValueBean>(mView) {
                    override fun onNext(t: GrowthValueBean) {
                        mView.showGrowthValue(t)
                    }
                },lifecycleProvider)
    }

    /**
     * pageNum is passed through unchanged, so which number is the first page and where paging ends
     * are set by getGrowthDetail. Each call delivers one GrowthDetailBean to showGrowthDetail.
     */
    fun loadGrowthDetail(pageNum: Int) {
        if (!isViewAttached) return
        authService.getGrowthDetail(pageNum)
                .subscribeWithLifecycle(object : BaseObserver<GrowthDetailBean>(mView) {
                    override fun onNext(t: GrowthDetailBean) {
                        mView.showGrowthDetail(t)
                    }
                },lifecycleProvider)
    }

    /**
     * doTask and loadTaskGrowthValue both end in showGrowthEmpty, so the view cannot tell from the
     * callback which of the two finished.
     */
    fun doTask(taskType: String) {
        if (!isViewAttached) return
        authService.doTask(taskType)
                .subscribeWithLifecycle(object : BaseObserver<EmtyBean>(mView) {
                    override fun onNext(t: EmtyBean) {
                        mView.showGrowthEmpty()
                    }
                },lifecycleProvider)
    }

    fun loadTaskGrowthValue(taskType: String) {
        if (!isViewAttached) return
        authService.getTaskGrowthValue(taskType)
                .subscribeWithLifecycle(object : BaseObserver<EmtyBean>(mView) {
                    // The EmtyBean is not read; only its arrival triggers the callback.
                    override fun onNext(t: EmtyBean) {
                        mView.showGrowthEmpty()
                    }
                },lifecycleProvider)
    }


}
