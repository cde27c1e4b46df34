/*
 * Backs a coin screen with three independent AuthService loads: a title bean, a mall URL bean and
 * a paged list of detail entries. Each load reports to its own MyCornView method. The presenter
 * holds no state between calls, so the loads may run in any order or repeatedly. Each one is
 * skipped without a callback when checkNetWork() is false.
 */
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

class MyCornPresenter @Inject constructor() : BasePresenter<MyCornView>() {
    @Inject
    lateinit var authService: AuthService

    /**
     * Silently skipped when checkNetWork() is false, so the view keeps whatever title it had before.
     */
    fun loadCreditsIndex() {
        if (!checkNetWork()) return
        subscribeWithLifecycle(authService.creditsIndex(), object : BaseObserver<MyCorntitleBean>(mView) {
            override fun onNext(t: MyCorntitleBean) {
                mView.showCornTitle(t)
            }
        }, lifecycleProvider)
    }

    /**
     * The URL comes from the service inside a DuiBaUrlBean and is passed to the view unchanged;
     * the presenter does not build or check it.
     */
    fun loadDuiBaMallUrl() {
        if (!checkNetWork())
            return
        subscribeWithLifecycle(authService.getDuiBaMallUrl(), object : BaseObserver<DuiBaUrlBean>(mView) {
            override fun onNext(t: DuiBaUrlBean) {
                mView.showDuiBaMallUrl(t)
            }
        }, lifecycleProvider)
    }

    /**
     * page goes to getCornDetailList unchanged, with no range check. The presenter keeps no list,
     * so merging pages, for example appending page 2 after page 1, must happen in the view.
     */
    fun loadCornDetails(page: Int) {
        if (!checkNetWork()) return
        // Whatever list the stream emits, including an empty one, is passed on as is; the
        // presenter adds no empty-page handling.
        subscribeWithLifecycle(authService.getCornDetailList(page), object : BaseObserver<List<CornDetailBean>>(mView) {
            override fun onNext(t: List<CornDetailBean>) {
                (mView as MyCornView).showCornDetailList(t)
            }
        }, lifecycleProvider)
    }

}
