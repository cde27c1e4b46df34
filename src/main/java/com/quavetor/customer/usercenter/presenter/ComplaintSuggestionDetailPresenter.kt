/*
 * Drives the detail screen for one complaint or suggestion work order: it loads the detail, posts
 * a reply and closes the order, each keyed by workOrderNo. Every method checks the network first,
 * calls UserCenterService and forwards the single result to one view callback.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserComplaintSuggestionDetailBean
import com.quavetor.customer.usercenter.presenter.view.IComplaintSuggestionDetailView
import com.quavetor.customer.usercenter.service.UserCenterService

import javax.inject.Inject

class ComplaintSuggestionDetailPresenter @Inject constructor() : BasePresenter<IComplaintSuggestionDetailView>() {
    @Inject
    lateinit var userCenterService: UserCenterService

    fun replyToWorkOrder(workOrderNo: String, content: String) {
        if(!checkNetWork()) {
            return
        }
        // Only a zero-length reply is rejected here; whitespace-only content passes through to the
        // service.
        if (content.isEmpty()) {
            mView.showErrorMsg(context.getString(R.string.reply_content_no_null))
            return
        }
        userCenterService.replyWorkOrder(workOrderNo, content)
            .subscribeWithLifecycle(object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    // The Boolean from the reply request is passed to setSuggestionLoading as is.
                    mView.setSuggestionLoading(t)
                }
            }, lifecycleProvider)
    }

    fun loadWorkOrderDetail(workOrderNo: String) {
        if(!checkNetWork()) {
            return
        }
        userCenterService.getComplaintSuggestionDetail(workOrderNo)
            .subscribeWithLifecycle(object : BaseObserver<UserComplaintSuggestionDetailBean>(mView) {
                override fun onNext(t: UserComplaintSuggestionDetailBean) {
                    // The whole detail bean is handed to the view; no fields are read here.
                    mView.showSuggestionDetail(t)
                }
            }, lifecycleProvider)
    }

    fun closeWorkOrder(workOrderNo: String) {
        if(!checkNetWork()) {
            return
        }
        userCenterService.closeWorkOrder(workOrderNo)
            .subscribeWithLifecycle(object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    // The Boolean from closing the order goes to setSuggestionReplying, not to a
                    // callback of its own.
                    mView.setSuggestionReplying(t)
                }
            }, lifecycleProvider)
    }
}
