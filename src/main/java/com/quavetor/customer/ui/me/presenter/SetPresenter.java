/*
 * Presenter for a settings screen with one action, loginOut. It sends a log-out request with token
 * headers through the inherited mUserApiService and tells the view when the request succeeds. The
 * subscription is registered with the base presenter through addDisposable.
 */
package com.quavetor.customer.ui.me.presenter;

import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ErrorHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.UserApiService;
import com.quavetor.customer.ui.me.view.ISetView;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * setPresenter
 */
public class SetPresenter extends RxPresenter<ISetView> {

    @Inject
    public SetPresenter(UserApiService userApiService) {
        super(userApiService);
    }

    public void loginOut() {
        Disposable disposable = mUserApiService.logOut(Utils.getHeadersWithToken("logOut"))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean", true) {
                    @Override
                    public void onSuccess(String result) {
                        // Runs only on a successful response; failures are left to
                        // ErrorHandlerObserver, so the view gets no call from here when the
                        // request fails.
                        mView.get().loginOutSuccess();
                    }
                });
        addDisposable(disposable);
    }
}
