/*
 * Loads the user's account list and deletes an account by id, each only when checkNetWork() is
 * true. Requests are bound to lifecycleProvider, and replies go to IBankCardListView.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.UserAccountInfoBean
import com.quavetor.customer.usercenter.presenter.view.IBankCardListView
import com.quavetor.customer.usercenter.service.UserCenterService
import javax.inject.Inject

class BankCardListPresenter @Inject constructor() : BasePresenter<IBankCardListView>() {
    @Inject
    lateinit var userCenterService: UserCenterService

    /**
     * Sends accountId to deleteAccount and passes the Boolean reply to setBankCardLoading. The
     * list is not reloaded afterwards, so the caller must call loadAccountList to refresh it.
     */
    fun deleteBankCard(accountId: String){
        if (!checkNetWork()) return

        subscribeWithLifecycle(userCenterService.deleteAccount(accountId),
            object: BaseObserver<Boolean>(mView){
                override fun onNext(t: Boolean) {
                    mView.setBankCardLoading(t)
                }
            },
            lifecycleProvider
        );
    }

    /**
     * Passes only bean.accountList from the getUserAccount reply to showBankCards.
     */
    fun loadAccountList(){
        if (!checkNetWork()) return

        subscribeWithLifecycle(userCenterService.getUserAccount(),
            object: BaseObserver<UserAccountInfoBean>(mView){
                override fun onNext(bean: UserAccountInfoBean) {
                    mView.showBankCards(bean.accountList);
                }
            },
            lifecycleProvider
        );
    }
}
