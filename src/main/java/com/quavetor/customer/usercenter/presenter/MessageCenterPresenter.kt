/*
 * Loads the message list for one message type and hands it to the view, choosing between two
 * service endpoints by the type string.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.UserMessageCenterBean
import com.quavetor.customer.usercenter.presenter.view.MessageCenterView
import com.quavetor.customer.usercenter.service.UserCenterService

import javax.inject.Inject

class MessageCenterPresenter @Inject constructor() : BasePresenter<MessageCenterView>() {

    @Inject
    lateinit var userCenterService: UserCenterService


    fun loadMessages(type: String) {
        if (!isViewAttached) return
        // Order messages are fetched from their own endpoint
        if (type == "orderMessage") {
            // type is still passed on, so getOrderMessageList receives "orderMessage" itself.
            userCenterService.getOrderMessageList(type)
                    .subscribeWithLifecycle(object : BaseObserver<List<UserMessageCenterBean>>(mView) {
                        override fun onNext(t: List<UserMessageCenterBean>) {
                            mView.showMessageList(t)
                        }
                    }, lifecycleProvider)
        } else {
            // Every other type, the empty string included, is sent to getMessageList; both
            // branches end in showMessageList.
            userCenterService.getMessageList(type)
                    .subscribeWithLifecycle(object : BaseObserver<List<UserMessageCenterBean>>(mView) {
                        override fun onNext(t: List<UserMessageCenterBean>) {
                            mView.showMessageList(t)
                        }
                    }, lifecycleProvider)
        }
    }
}
