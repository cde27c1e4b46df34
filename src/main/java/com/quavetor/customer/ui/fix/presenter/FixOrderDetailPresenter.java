/*
 * Serves the order detail screen: it loads one order by its number, submits a two-part rating, and
 * submits a courier company with a tracking number. All three requests go through UserApiService
 * with token headers from Utils.getHeadersWithToken. Input checks run first and report problems to
 * the view.
 */
package com.quavetor.customer.ui.fix.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.quavetor.customer.R;
import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ErrorHandlerObserver;
import com.quavetor.customer.base.rx.ProgressHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.UserApiService;
import com.quavetor.customer.ui.fix.bean.OrderDetailBean;
import com.quavetor.customer.ui.fix.view.IFixOrderDetailView;
import com.quavetor.customer.util.JsonUtil;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FixOrderDetailPresenter extends RxPresenter<IFixOrderDetailView> {
    @Inject
    public FixOrderDetailPresenter(UserApiService userApiService, Context context) {
        super(userApiService, context);
    }

    /**
     * isFirst is passed to ProgressHandlerObserver, so the caller chooses its behaviour for each
     * load; the result is parsed into a single OrderDetailBean.
     */
    public void getData(boolean isFirst, String orderno) {
        Disposable disposable = mUserApiService.getFixOrderDetail(Utils.getHeadersWithToken("fixOrderDetail"), orderno)
                .compose(RxSchedulers.<String>io_main())
                .subscribeWith(new ProgressHandlerObserver(mView.get(), "bean", isFirst) {
                    @Override
                    public void onSuccess(String result) {
                        mView.get().onOrderDetailSuccess(JsonUtil.json2Bean(result, OrderDetailBean.class));
                    }
                });
        addDisposable(disposable);
    }

    public void rate(String orderno, final int ratespeed, final int rateattitude, String comment) {
        // Only zero counts as a missing score: if either score is 0 the request is blocked, while
        // any other value, negative ones included, is sent as given.
        if (ratespeed == 0 || rateattitude == 0) {
            mView.get().onTips(mContext.getString(R.string.score));
        } else {
            // Scores are sent as decimal strings; comment is not checked and may be empty.
            Map<String, String> params = new HashMap<>();
            params.put("orderno", orderno);
            params.put("ratespeed", ratespeed + "");
            params.put("rateattitude", rateattitude + "");
            params.put("comment", comment);
            Disposable disposable = mUserApiService.rate(Utils.getHeadersWithToken("rate"), params)
                    .compose(RxSchedulers.<String>io_main())
                    .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean", true) {
                        @Override
                        public void onSuccess(String result) {
                            // The view receives the scores that were submitted, not values read
                            // from the response.
                            mView.get().onRateSuccess(ratespeed, rateattitude);
                        }
                    });
            addDisposable(disposable);
        }
    }

    public void trackingNumExpress(String orderno, String trackingnum, String express) {
        // The express company is checked before the tracking number, and these failures go to
        // onError rather than onTips.
        if (TextUtils.isEmpty(express)) {
            mView.get().onError(mContext.getString(R.string.check_express_company));
        } else if (express.equals(mContext.getString(R.string.check_express_company))) {
            mView.get().onError(mContext.getString(R.string.check_express_company));
        } else if (TextUtils.isEmpty(trackingnum)) {
            mView.get().onError(mContext.getString(R.string.check_express_num));
        } else {
            // orderno is not checked and is sent as given.
            Map<String, String> params = new HashMap<>();
            params.put("orderno", orderno);
            params.put("trackingnum", trackingnum);
            params.put("express", express);
            Disposable disposable = mUserApiService.trackingNumExpress(Utils.getHeadersWithToken
                    ("trackingNumExpress"), params)
                    .compose(RxSchedulers.<String>io_main())
                    .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean", true) {
                        @Override
                        public void onSuccess(String result) {
                            mView.get().onExpressSuccess();
                        }
                    });
            addDisposable(disposable);
        }
    }
}
