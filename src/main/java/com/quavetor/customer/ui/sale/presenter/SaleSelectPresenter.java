/*
 * Loads the warranty detail of one order and hands it to the view. getFixDetail sends the request
 * with token headers and applies the io_main transformer. A ProgressHandlerObserver, built with
 * Contanst.BEAN, delivers the result; the JSON string is parsed into a SaleSelectFixBean and
 * passed to onSaleDetailSuccess. The subscription is then handed to addDisposable.
 */
package com.quavetor.customer.ui.sale.presenter;

import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ProgressHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.WarrantyApiService;
import com.quavetor.customer.ui.sale.bean.SaleSelectFixBean;
import com.quavetor.customer.ui.sale.view.ISaleSelectView;
import com.quavetor.customer.util.Contanst;
import com.quavetor.customer.util.JsonUtil;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SaleSelectPresenter extends RxPresenter<ISaleSelectView> {
    @Inject
    public SaleSelectPresenter(WarrantyApiService warrantyApiService) {
        super(warrantyApiService);
    }

    public void getFixDetail(String orderno) {
        Disposable disposable = mWarrantyApiService.fixOrderWarrantyDetail(
                Utils.getHeadersWithToken("fixOrderWarrantyDetail")
                , orderno)
                .compose(RxSchedulers.<String>io_main())
                .subscribeWith(new ProgressHandlerObserver(mView.get(), Contanst.BEAN, true) {
                    @Override
                    public void onSuccess(String result) {
                        // The view is fetched again through mView.get() when the result arrives,
                        // rather than being kept from when the request started.
                        SaleSelectPresenter.this.mView.get().onSaleDetailSuccess(JsonUtil.json2Bean(result, SaleSelectFixBean.class));
                    }
                });
        addDisposable(disposable);
    }
}
