/*
 * Handles login with a verification code. getCode checks the phone format and then requests a
 * code. login checks the number and then sends the number and code to codeLogin, passing the
 * response string to the view's onLoginSuccess. Both calls go through the io_main transformer, and
 * each subscription is registered with addDisposable so the presenter can dispose of it.
 */
package com.quavetor.customer.ui.me.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.quavetor.customer.R;
import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ErrorHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.AuthApiService;
import com.quavetor.customer.ui.me.view.ICodeLoginView;
import com.quavetor.customer.util.StringUtils;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CodeLoginPresenter extends RxPresenter<ICodeLoginView> {

    @Inject
    public CodeLoginPresenter(Context context, AuthApiService apiService) {
        super(apiService, context);
    }

    public void getCode(String mobilenum) {
        // Only the format is checked here; unlike login, getCode has no separate empty-number tip.
        if (!StringUtils.isPhoneLegal(mobilenum)) {
            mView.get().onTips(mContext.getString(R.string.phone_no_legal));
        }else {
            Disposable disposable = mAuthApiService.getCodeAuthVcode(Utils.getHeaders("authVcode"), mobilenum)
                    .compose(RxSchedulers.io_main())
                    .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean"));
            addDisposable(disposable);
        }
    }

    /**
     * vcode is not checked locally; an empty code is still sent to codeLogin.
     */
    public void login(String mobilenum, String vcode) {
        if (TextUtils.isEmpty(mobilenum)) {
            mView.get().onTips(mContext.getString(R.string.phone_no_empty));
            return;
        }
        if (!StringUtils.isPhoneLegal(mobilenum)) {
            mView.get().onTips(mContext.getString(R.string.phone_no_legal));
            return;
        }
        Disposable disposable = mAuthApiService.codeLogin(Utils.getHeaders("authVcode"), mobilenum, vcode)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean", true) {
                    @Override
                    public void onSuccess(String bean) {
                           // The raw response string is passed on without parsing.
                           mView.get().onLoginSuccess(bean);
                    }
                });
        addDisposable(disposable);
    }
}
