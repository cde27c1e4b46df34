/*
 * Checks the form for adding an account and submits it through the inherited mUserApiService. A
 * separate method requests a verification code tagged with the addUserCard type.
 * getVerificationCode is meant to run first so that a vcode exists, because addUserCards rejects a
 * blank one. Each failed check reaches the view as a localized tip read from mContext, and each
 * request's Disposable is handed to addDisposable.
 */
package com.quavetor.customer.ui.me.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.quavetor.customer.R;
import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ErrorHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.UserApiService;
import com.quavetor.customer.ui.me.view.IWalletAddAccountView;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 添加账户Presenter
 */

public class WalletAddAccountPresenter extends RxPresenter<IWalletAddAccountView> {

    @Inject
    public WalletAddAccountPresenter(UserApiService userApiService, Context context) {
        super(userApiService, context);
    }


    /**
     * Checks run in a fixed order and stop at the first failure: the agreement checkbox, then the
     * fields for the account type, then vcode. Type 1 requires name, number and remarks. Type 3
     * requires name and number, and turns blank remarks into "". Any other type skips the field
     * checks. Example: type 3 with null remarks and vcode "1234" sends remarks "" and type "3".
     */
    public void addUserCards(CheckBox cbAgree, String accountnumber, String accountname, String accountremarks, int accounttype, String vcode) {
        if (!cbAgree.isChecked()) {
            mView.get().onTips(mContext.getString(R.string.please_read_agreement));
            return;
        } else {
            if (accounttype == 1) {
                if (TextUtils.isEmpty(accountname)) {
                    mView.get().onTips(mContext.getString(R.string.please_input_bank_account));
                    return;
                }
                if (TextUtils.isEmpty(accountnumber)) {
                    mView.get().onTips(mContext.getString(R.string.please_input_bank_num));
                    return;
                }
                if (TextUtils.isEmpty(accountremarks)) {
                    mView.get().onTips(mContext.getString(R.string.please_input_bank));
                    return;
                }
            } else if (accounttype == 3) {
                if (TextUtils.isEmpty(accountname)) {
                    mView.get().onTips(mContext.getString(R.string.please_input_apliy_account));
                    return;
                }
                if (TextUtils.isEmpty(accountnumber)) {
                    mView.get().onTips(mContext.getString(R.string.please_input_apliy_num));
                    return;
                }
                if (TextUtils.isEmpty(accountremarks)) {
                    accountremarks = "";
                }
            }
            if (TextUtils.isEmpty(vcode)) {
                mView.get().onTips(mContext.getString(R.string.please_input_code));
                return;
            }

            // accounttype is sent as text, so 1 becomes "1"; the success callback only notifies
            // the view.
            Disposable disposable = mUserApiService.addUserCards(Utils.getHeadersWithToken("addCards"), accountname, accountnumber, accounttype + "", accountremarks, vcode)
                    .compose(RxSchedulers.io_main())
                    .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean", true) {
                        @Override
                        public void onSuccess(String result) {
                            mView.get().onAddBankAccountSuccess();
                        }
                    });
            addDisposable(disposable);
        }
    }

    /***
     * 获取验证码  Model类型（addUserCard）
     ***/
    public void getVerificationCode(String mobilenum) {
        // The view is told the code request has started before the call is made, whatever its
        // outcome. No success handler is overridden, so the result is left to
        // ErrorHandlerObserver.
        mView.get().OnStartGetCode();
        Disposable disposable = mUserApiService.verificationCode(Utils.getHeadersWithToken("verificationCode"), mobilenum, "addUserCard")
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean", false));
        addDisposable(disposable);
    }
}
