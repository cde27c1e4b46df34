/*
 * Manages the list of withdrawal accounts. getUserCards loads the accounts and gives the view a
 * list of WalletPresentAccountBean. deleteCard removes one account by its ID and tells the view
 * when that succeeds. Both send token headers through the inherited mUserApiService and register
 * their Disposable with addDisposable.
 */
package com.quavetor.customer.ui.me.presenter;

import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ErrorHandlerObserver;
import com.quavetor.customer.base.rx.ProgressHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.UserApiService;
import com.quavetor.customer.ui.me.bean.WalletPresentAccountBean;
import com.quavetor.customer.ui.me.view.IWalletPresentAccountView;
import com.quavetor.customer.util.JsonUtil;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 提现账号Presenter
 */

public class WalletPresentAccountPresenter extends RxPresenter<IWalletPresentAccountView> {

    @Inject
    public WalletPresentAccountPresenter(UserApiService userApiService) {
        super(userApiService);
    }

    /****
     * 获取提现账户
     * @param isFirst   判断Activity是否第一次进入该方法  true 是第一次  false不是第一次
     ****/
    public void getUserCards(boolean isFirst) {
        // Both branches send the same request and deliver the same parsed list; only the observer
        // differs. The first load uses a ProgressHandlerObserver with isFirst, which is always
        // true in that branch. Later loads use an ErrorHandlerObserver with true.
        Disposable disposable;
        if (isFirst) {
            disposable = mUserApiService.userCards(Utils.getHeadersWithToken("userCards"))
                    .compose(RxSchedulers.io_main())
                    .subscribeWith(new ProgressHandlerObserver(mView.get(), "bean", isFirst) {
                        @Override
                        public void onSuccess(String result) {
                            mView.get().onGetWalletPresentAccountSuccess(JsonUtil.json2List(result, WalletPresentAccountBean.class));
                        }
                    });
        } else {
            disposable = mUserApiService.userCards(Utils.getHeadersWithToken("userCards"))
                    .compose(RxSchedulers.io_main())
                    .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean", true) {
                        @Override
                        public void onSuccess(String result) {
                            mView.get().onGetWalletPresentAccountSuccess(JsonUtil.json2List(result, WalletPresentAccountBean.class));
                        }
                    });
        }
        addDisposable(disposable);
    }

    /***
     * 删除提现账号
     * @param accountId  账号ID
     */
    public void deleteCard(String accountId) {
        // The success callback passes nothing back, so the view gets no new list from this call; a
        // failed delete is left to ErrorHandlerObserver.
        Disposable disposable = mUserApiService.deleteCard(Utils.getHeadersWithToken("deleteCard"), accountId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean", true) {
                    @Override
                    public void onSuccess(String result) {
                        mView.get().onDeleteWalletPresentAccountSuccess();
                    }
                });
        addDisposable(disposable);
    }
}
