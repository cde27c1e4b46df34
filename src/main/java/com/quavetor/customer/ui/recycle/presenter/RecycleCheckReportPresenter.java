/*
 * Presenter for the recycle check report screen. It loads an order's check report and sends the
 * customer's agreement to sell, both through UserApiService with token headers. Each request is
 * switched by RxSchedulers.io_main and reports back to the view held in mView. Its Disposable is
 * handed to addDisposable in the RxPresenter base.
 */
package com.quavetor.customer.ui.recycle.presenter;

import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ErrorHandlerObserver;
import com.quavetor.customer.base.rx.ProgressHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.UserApiService;
import com.quavetor.customer.ui.recycle.bean.RecycleCheckRepostBean;
import com.quavetor.customer.ui.recycle.view.IRecycleCheckReportView;
import com.quavetor.customer.util.JsonUtil;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class RecycleCheckReportPresenter extends RxPresenter<IRecycleCheckReportView> {

    @Inject
    public RecycleCheckReportPresenter(UserApiService userApiService) {
        super(userApiService);
    }

    /**
     * Requests the report for orderno. The ProgressHandlerObserver is built with the flag true,
     * and on success the raw JSON string is parsed into a RecycleCheckRepostBean before it reaches
     * the view.
     */
    public void getOrderReport(String orderno) {
        Disposable disposable = mUserApiService.getOrderReport(Utils.getHeadersWithToken("orderReport"), orderno)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ProgressHandlerObserver(mView.get(), "bean", true) {
                    @Override
                    public void onSuccess(String data) {
                        mView.get().onGetRecycleCheckReportSuccess(JsonUtil.json2Bean(data, RecycleCheckRepostBean.class));
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Posts the agreement for orderno. On success the response body is ignored, and the view only
     * receives onAgreeSellingSuccess.
     */
    public void agreeSelling(String orderno) {
        Disposable disposable = mUserApiService.agreeSelling(Utils.getHeadersWithToken("agreeSelling"), orderno)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean", true) {
                    @Override
                    public void onSuccess(String data) {
                        mView.get().onAgreeSellingSuccess();
                    }
                });
        addDisposable(disposable);
    }
}
