/*
 * Checks and submits a new user account, asks for a verification code, and looks up bank details
 * by card number. Each method returns silently when checkNetWork() is false. Requests run through
 * subscribeWithLifecycle with lifecycleProvider, and replies go to view callbacks.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserBankInfoBean
import com.quavetor.customer.usercenter.presenter.view.IAddUserAccountView
import com.quavetor.customer.usercenter.service.UserCenterService
import javax.inject.Inject

class AddUserAccountPresenter @Inject constructor() : BasePresenter<IAddUserAccountView>() {
    @Inject
    lateinit var userCenterService: UserCenterService

    /**
     * 新增用户账户信息
     * @param accountnumber 账户编号
     * @param accountname 账户名称（账户信息）
     * @param accountremarks 账户备注
     * @param accounttype 账户类型
     */
    fun addUserAccount(
        vCode: String, accountnumber: String, accountname: String,
        accountremarks: String, accounttype: String
    ) {
        // The network check comes before validation, so with no network even empty fields show no
        // tip.
        if (!checkNetWork()) return
        // Fields are checked in the order vCode, accountnumber, accountname, accountremarks,
        // accounttype, and only the first empty one triggers the tip. Every branch shows the same
        // string, so the user is not told which field is missing. isEmpty lets a value of only
        // spaces through.
        if (vCode.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
        } else if (accountnumber.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
        } else if (accountname.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
        } else if (accountremarks.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
        } else if (accounttype.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
        } else {
            // The request is sent only when all five values are non-empty.
            subscribeWithLifecycle(
                userCenterService.addUserAccount(vCode, accountnumber, accountname, accountremarks, accounttype),
                object : BaseObserver<Boolean>(mView) {
                    override fun onNext(t: Boolean) {
                        mView.setAccountSaving(t)
                    }
                }, lifecycleProvider
            )
        }
    }

    /**
     * onAccountAdded is called on the view before the code request is subscribed. It therefore
     * fires whenever the network check passes, whatever the request later returns.
     */
    fun sendVerifyCode(scene: String) {
        if (!checkNetWork()) return
        mView.onAccountAdded()
        subscribeWithLifecycle(
            userCenterService.getVerifyCode(scene),
            object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    mView.setAccountLoading(t)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * bankNo goes to getBankInfo unchecked, empty or not. Unlike the other observers in this
     * class, this observer gets a second argument, false.
     */
    fun loadBankInfo(bankNo: String) {
        if (!checkNetWork()) return

        subscribeWithLifecycle(
            userCenterService.getBankInfo(bankNo),
            object : BaseObserver<UserBankInfoBean>(mView, false) {
                override fun onNext(t: UserBankInfoBean) {
                    mView.showBankInfo(t)
                }
            },
            lifecycleProvider
        )
    }
}
