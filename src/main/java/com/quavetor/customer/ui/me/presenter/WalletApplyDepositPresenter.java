/*
 * Drives the withdrawal screen. getWithDrawInfo loads withdrawal details and passes them to the
 * view as a WalletApplyDepositBean. getVerificationCode requests a code of type withdraw, and
 * withdraw checks the form before submitting it. Every request carries token headers built for its
 * action name, and each Disposable goes to addDisposable. withdraw sends nothing until a vcode,
 * normally obtained through getVerificationCode, has been entered.
 */
package com.quavetor.customer.ui.me.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.quavetor.customer.R;
import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ErrorHandlerObserver;
import com.quavetor.customer.base.rx.ProgressHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.UserApiService;
import com.quavetor.customer.ui.me.bean.WalletApplyDepositBean;
import com.quavetor.customer.ui.me.view.IWalletApplyDepositView;
import com.quavetor.customer.util.JsonUtil;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 申请提现
 */

public class WalletApplyDepositPresenter extends RxPresenter<IWalletApplyDepositView> {

    @Inject
    public WalletApplyDepositPresenter(UserApiService userApiService, Context context) {
        super(userApiService, context);
    }


    /***
     * 申请提现信息
     ***/
    public void getWithDrawInfo() {
        Disposable disposable = mUserApiService.withdrawInfo(Utils.getHeadersWithToken("withdrawInfo"))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ProgressHandlerObserver(mView.get(),"bean",true) {
                    @Override
                    public void onSuccess(String result) {
                        // JsonUtil turns the raw result string into a WalletApplyDepositBean
                        // before the view sees it.
                        mView.get().onGetWalletApplyDepositSuccess(JsonUtil.json2Bean(result, WalletApplyDepositBean.class));
                    }
                });
        addDisposable(disposable);
    }

    /***
     * 获取验证码  Model类型（withdraw）
     ***/
    public void getVerificationCode(String mobilenum) {
        // The view is told the request has started before it is sent; the observer has no success
        // override.
        mView.get().OnStartGetCode();
        Disposable disposable = mUserApiService.verificationCode(Utils.getHeadersWithToken("verificationCode"), mobilenum, "withdraw")
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ErrorHandlerObserver(mView.get(),"bean",false));
        addDisposable(disposable);
    }


    /***
     * 申请提现
     ***/
    public void withdraw(String vcode,String accountId,String amount,String maxAccount) {
        // Checks stop at the first failure, in this order: account chosen, amount present, amount
        // and maximum both numeric, amount not above the maximum, then vcode. A missing code is
        // therefore reported only after the amount passes.
        if (TextUtils.isEmpty(accountId)) {
            mView.get().onTips(mContext.getString(R.string.please_choose_deposit_account));
            return;
        }
        if (TextUtils.isEmpty(amount)) {
            mView.get().onTips(mContext.getString(R.string.please_input_deposit_money));
            return;
        }
        // The amount is compared as a double. For example, "100.5" against a max of "100" is
        // rejected, while an equal value passes. Non-numeric text or a null maxAccount shows a
        // tip instead.
        double balance;
        double maxAt;
        try {
            balance = Double.parseDouble(amount);
            maxAt = Double.parseDouble(maxAccount);
        } catch (NumberFormatException | NullPointerException e) {
            mView.get().onTips(mContext.getString(R.string.please_input_deposit_money));
            return;
        }
        if (balance>maxAt) {
            mView.get().onTips(mContext.getString(R.string.deposit_money_noexceed));
            return;
        }
        if(TextUtils.isEmpty(vcode)){
            mView.get().onTips(mContext.getString(R.string.please_input_code));
            return;
        }
        // The amount is sent as the original text, not the parsed double, so "100.50" reaches the
        // server exactly as typed.
        Disposable disposable = mUserApiService.withdraw(Utils.getHeadersWithToken("withdraw"), vcode, accountId, amount)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean", true) {
                    @Override
                    public void onSuccess(String result) {
                        mView.get().onWithdrawSuccess();
                    }
                });
        addDisposable(disposable);
    }
}
