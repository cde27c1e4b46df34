package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.data.bean.DuiBaUrlBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.vip.CornDetailBean
import com.quavetor.customer.usercenter.data.bean.vip.MyCorntitleBean
import com.quavetor.customer.usercenter.presenter.view.MyCornView
import com.quavetor.customer.usercenter.service.AuthService

import javax.inject.Inject

/**
 * Presenter for the credits screen: title data, the mall link and a paged detail list, each
 * requested independently.
 */
class MyCornPresenter @Inject constructor() : BasePresenter<MyCornView>() {
    @Inject
    lateinit var authService: AuthService

    /**
     * Silently skipped when canRequest() is false, so the view keeps whatever title it had before.
     */
    fun loadCreditsIndex() {
        if (!canRequest()) return
        subscribeWithLifecycle(authService.creditsIndex(), object : BaseObserver<MyCorntitleBean>(getView()) {
            override fun onNext(t: MyCorntitleBean) {
                getView().showCornTitle(t)
            }
        }, getLifecycleProvider())
    }

    /**
     * The link arrives wrapped in DuiBaUrlBean and is handed to the view unchanged.
     */
    fun loadDuiBaMallUrl() {
        if (!canRequest())
            return
        subscribeWithLifecycle(authService.getDuiBaMallUrl(), object : BaseObserver<DuiBaUrlBean>(getView()) {
            override fun onNext(t: DuiBaUrlBean) {
                getView().showDuiBaMallUrl(t)
            }
        }, getLifecycleProvider())
    }

    /**
     * The page number goes straight to getCornDetailList; each call delivers only that page's
     * list, and the view decides whether to append or replace.
     */
    fun loadCornDetails(page: Int) {
        if (!canRequest()) return
        subscribeWithLifecycle(authService.getCornDetailList(page), object : BaseObserver<List<CornDetailBean>>(getView()) {
            override fun onNext(t: List<CornDetailBean>) {
                (getView() as MyCornView).showCornDetailList(t)
            }
        }, getLifecycleProvider())
    }

}
