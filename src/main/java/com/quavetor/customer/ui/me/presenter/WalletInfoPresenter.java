/*
 * Fetches the user's wallet summary. getWalletInfo sends one request with token headers and
 * subscribes with a ProgressHandlerObserver. On success it converts the result into a
 * WalletInfoBean and passes it to the view. The subscription is kept through addDisposable.
 */
package com.quavetor.customer.ui.me.presenter;

import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ProgressHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.UserApiService;
import com.quavetor.customer.ui.me.bean.WalletInfoBean;
import com.quavetor.customer.ui.me.view.IWalletInfoView;
import com.quavetor.customer.util.JsonUtil;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 钱包信息
 */

public class WalletInfoPresenter extends RxPresenter<IWalletInfoView> {

    @Inject
    public WalletInfoPresenter(UserApiService userApiService) {
        super(userApiService);
    }

    /***
     * 获取我的钱包
     ***/
    public void getWalletInfo() {
        Disposable disposable = mUserApiService.walletInfo(Utils.getHeadersWithToken("walletInfo"))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ProgressHandlerObserver(mView.get(), "bean",true) {
                    @Override
                    public void onSuccess(String result) {
                        // Runs only for a successful response; the JSON text is mapped to a single
                        // WalletInfoBean rather than a list.
                        mView.get().onGetWalletInfoSuccess(JsonUtil.json2Bean(result, WalletInfoBean.class));
                    }
                });
        addDisposable(disposable);
    }

}
