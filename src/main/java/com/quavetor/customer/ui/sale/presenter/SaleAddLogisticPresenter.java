/*
 * Validates a logistics entry for an after-sale application and submits it through the warranty
 * API. addLogistic checks the courier choice and the tracking number, shows a tip for the first
 * problem it finds, and sends the request only when both checks pass, telling the view on success.
 */
package com.quavetor.customer.ui.sale.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.quavetor.customer.R;
import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ErrorHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.WarrantyApiService;
import com.quavetor.customer.ui.sale.view.ISaleAddLogisticView;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SaleAddLogisticPresenter extends RxPresenter<ISaleAddLogisticView>{

    @Inject
    public SaleAddLogisticPresenter(Context context, WarrantyApiService warrantyApiService) {
        super(warrantyApiService, context);
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so an unchosen courier is
     * reported even when the tracking number is also empty.
     */
    public void addLogistic(String applicationno, String express, String trackingnum) {

        // The courier value counts as unchosen when it equals the prompt text from the
        // choose_express resource.
        if(express.equals(mContext.getString(R.string.choose_express))) {
            mView.get().onTips(mContext.getString(R.string.choose_express_desc));
        } else if(TextUtils.isEmpty(trackingnum)) {
            mView.get().onTips(mContext.getString(R.string.logistics_num_noempty));
        } else {

            // Headers come from Utils.getHeadersWithToken with the method name expressInfo, and
            // the response body is not read on success.
            Disposable disposable = mWarrantyApiService.expressInfo(Utils.getHeadersWithToken("expressInfo"),
                    applicationno,
                    express,
                    trackingnum)
                    .compose(RxSchedulers.<String>io_main())
                    .subscribeWith(new ErrorHandlerObserver(mView.get(),"bean",true) {
                        @Override
                        public void onSuccess(String result) {
                            mView.get().addLogiticalSuccess();
                        }
                    });
            // Hands the subscription to the base presenter's addDisposable so it is tracked with
            // the presenter's other requests.
            addDisposable(disposable);

        }

    }
}
