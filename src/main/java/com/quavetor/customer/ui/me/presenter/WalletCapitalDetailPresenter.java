/*
 * Loads the user's funds-detail list. getFinancialDetails sends one request with token headers and
 * subscribes with a ProgressHandlerObserver. On success it parses the result into a list of
 * WalletCapitalDetailBean and hands that list to the view. The subscription is registered through
 * addDisposable.
 */
package com.quavetor.customer.ui.me.presenter;

import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ProgressHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.UserApiService;
import com.quavetor.customer.ui.me.bean.WalletCapitalDetailBean;
import com.quavetor.customer.ui.me.view.IWalletCapitalDetailView;
import com.quavetor.customer.util.JsonUtil;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 资金明细
 */

public class WalletCapitalDetailPresenter extends RxPresenter<IWalletCapitalDetailView> {

    @Inject
    public WalletCapitalDetailPresenter(UserApiService userApiService) {
        super(userApiService);
    }


    /***
     *获取资金明细
     ***/
    public void getFinancialDetails() {
        Disposable disposable = mUserApiService.financialDetails(Utils.getHeadersWithToken("financialDetails"))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ProgressHandlerObserver(mView.get(), "bean",true) {
                    @Override
                    public void onSuccess(String result) {
                        // The result is parsed as a list here, unlike WalletInfoPresenter, which
                        // parses a single bean; a failed request never reaches this callback.
                        mView.get().onGetWalletCapitalDetailSuccess(JsonUtil.json2List(result, WalletCapitalDetailBean.class));
                    }
                });
        addDisposable(disposable);
    }
}
