/*
 * Presenter for the coupon screen. getCoupon sends a coupon number to the coupon endpoint and, if
 * that succeeds, calls getCouponList. getCouponList fetches fixCouponList, parses the JSON into
 * FavorInfo, and hands it to the view's onConponSuccess. Both requests send token headers and
 * register their subscriptions with addDisposable.
 */
package com.quavetor.customer.ui.me.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.quavetor.customer.R;
import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ErrorHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.UserApiService;
import com.quavetor.customer.ui.me.bean.FavorInfo;
import com.quavetor.customer.ui.me.view.IConponView;
import com.quavetor.customer.util.JsonUtil;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ConponPrestener extends RxPresenter<IConponView> {

    @Inject
    public ConponPrestener(UserApiService userApiService, Context context) {
        super(userApiService, context);
    }

    public void getCoupon(String couponNo) {
        // TextUtils.isEmpty is true for both null and "", so either one shows the favor_code tip
        // and sends no request.
        if (TextUtils.isEmpty(couponNo)) {
            mView.get().onTips(mContext.getString(R.string.favor_code));
            return;
        }
        Disposable disposable = mUserApiService.coupon(Utils.getHeadersWithToken("coupon"), couponNo)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean", true){
                    @Override
                    public void onSuccess(String bean) {
                        // The redeem response is ignored; the list reload that follows is what
                        // updates the view. One redeem therefore adds two disposables.
                        getCouponList();
                    }
                });
        addDisposable(disposable);
    }

    public void getCouponList() {
        Disposable disposable = mUserApiService.fixCouponList(Utils.getHeadersWithToken("fixCouponList"))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean", true) {
                    @Override
                    public void onSuccess(String bean) {
                        mView.get().onConponSuccess(JsonUtil.json2Bean(bean, FavorInfo.class));
                    }
                });
        addDisposable(disposable);
    }
}
