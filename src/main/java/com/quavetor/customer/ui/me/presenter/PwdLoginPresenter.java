/*
 * Handles login with a phone number and password. login checks its inputs in a fixed order, shows
 * the first failing tip and stops there; if all checks pass, it calls pwdLogin and passes the raw
 * response string to the view's onLoginSuccess. The subscription is registered with addDisposable.
 */
package com.quavetor.customer.ui.me.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.quavetor.customer.R;
import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ErrorHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.AuthApiService;
import com.quavetor.customer.ui.me.view.IPwdLoginView;
import com.quavetor.customer.util.StringUtils;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PwdLoginPresenter extends RxPresenter<IPwdLoginView> {

    @Inject
    public PwdLoginPresenter(Context context, AuthApiService apiService) {
        super(apiService, context);
    }

    public void login(String mobilenum, String pwd) {
        // Example: with an empty number and an empty password, only phone_no_empty is shown,
        // because the first check returns before the password check runs.
        if (TextUtils.isEmpty(mobilenum)) {
            mView.get().onTips(mContext.getString(R.string.phone_no_empty));
            return;
        }
        if (!StringUtils.isPhoneLegal(mobilenum)) {
            mView.get().onTips(mContext.getString(R.string.phone_no_legal));
            return;
        }
        // The password is only checked for emptiness; its length and content are left to the
        // server.
        if (TextUtils.isEmpty(pwd)) {
            mView.get().onTips(mContext.getString(R.string.pwd_no_empty));
            return;
        }
        // The headers use the "auth" key here, while the code login uses "authVcode".
        Disposable disposable = mAuthApiService.pwdLogin(Utils.getHeaders("auth"), mobilenum, pwd)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean", true) {
                    @Override
                    public void onSuccess(String bean) {
                        mView.get().onLoginSuccess(bean);
                    }
                });
        addDisposable(disposable);
    }
}
