/*
 * Loads pages of the user's after-sale applications for a paged list view. getData sends the same
 * warrantyApplicationList request on every call and only swaps the observer: the first load uses
 * ProgressHandlerObserver, and later loads use ErrorHandlerObserver without the third argument.
 * Parsed SaleOrderBean lists reach the view together with the isRefesh flag.
 */
package com.quavetor.customer.ui.sale.presenter;

import com.quavetor.customer.base.presenter.BaseListPresenter;
import com.quavetor.customer.base.rx.ErrorHandlerObserver;
import com.quavetor.customer.base.rx.ProgressHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.WarrantyApiService;
import com.quavetor.customer.ui.sale.bean.SaleOrderBean;
import com.quavetor.customer.ui.sale.view.ISaleOrderView;
import com.quavetor.customer.util.JsonUtil;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SaleOrderPresenter extends BaseListPresenter<ISaleOrderView> {

    @Inject
    public SaleOrderPresenter(WarrantyApiService warrantyApiService) {
        super(warrantyApiService);
    }

    @Override
    public void getData(int page, int length, boolean isFirst, final boolean isRefesh) {

        Disposable disposable;

        // isFirst picks only the observer type; the request is identical in both branches.
        if (isFirst) {

            disposable = mWarrantyApiService.warrantyApplicationList(Utils.getHeadersWithToken("warrantyApplicationList"), page + "", length + "")
                    .compose(RxSchedulers.<String>io_main())
                    .subscribeWith(new ProgressHandlerObserver(mView.get(), "list", true) {
                        @Override
                        public void onSuccess(String result) {
                            mView.get().onLoadDataSuccess(JsonUtil.json2List(result, SaleOrderBean.class), isRefesh);
                        }
                    });

        } else {

            disposable = mWarrantyApiService.warrantyApplicationList(Utils.getHeadersWithToken("warrantyApplicationList"), page + "", length + "")
                    .compose(RxSchedulers.<String>io_main())
                    .subscribeWith(new ErrorHandlerObserver(mView.get(), "list") {
                        @Override
                        public void onSuccess(String result) {
                            mView.get().onLoadDataSuccess(JsonUtil.json2List(result, SaleOrderBean.class), isRefesh);
                        }
                    });

        }
        // Whichever branch ran, its subscription is registered with the base presenter.
        addDisposable(disposable);


    }
}
