/*
 * Starts a payment request for a repair order and routes the server reply to the view by payment
 * type. payInfo first requires at least one of the two pay checkboxes to be ticked; if neither is
 * ticked, it only shows a tip. Otherwise it sends the order number, payment type and coupon id,
 * and keeps the subscription through addDisposable.
 */
package com.quavetor.customer.ui.fix.presenter;

import android.content.Context;
import android.widget.CheckBox;

import com.quavetor.customer.R;
import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ErrorHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.UserApiService;
import com.quavetor.customer.ui.fix.view.IFixOrderPayView;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FixOrderPayPresenter extends RxPresenter<IFixOrderPayView> {

    @Inject
    public FixOrderPayPresenter(UserApiService apiService, Context context) {
        super(apiService, context);
    }

    public void payInfo(CheckBox cbApily, CheckBox cbWx, String orderno, String payment, int fixcouponid) {
        if (!cbApily.isChecked() && !cbWx.isChecked()) {
            mView.get().onTips(mContext.getString(R.string.choose_pay));
        } else {
            // The coupon id is sent as a decimal string, so 0 becomes "0". The checkboxes only
            // gate the call and do not choose the payment type.
            Disposable disposable = mUserApiService.payInfo(Utils.getHeadersWithToken("payInfo"), orderno, payment, "" + fixcouponid)
                    .compose(RxSchedulers.io_main())
                    .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean",true) {
                        @Override
                        public void onSuccess(String result) {
                            // Only the exact strings "wxPayApp" and "aliPay" reach a view
                            // callback; for any other payment value a successful reply is dropped
                            // here.
                            if ("wxPayApp".equals(payment)) {
                                mView.get().onWxPaySuccess(result);
                            } else if ("aliPay".equals(payment)) {
                                mView.get().onApliyPaySuccess(result);
                            }
                        }
                    });
            addDisposable(disposable);
        }
    }
}
