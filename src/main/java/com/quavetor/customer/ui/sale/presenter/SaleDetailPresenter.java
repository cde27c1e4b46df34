/*
 * Loads the detail of one after-sale application through the warranty API and gives the parsed
 * SaleApplyDetailBean to the view. Only the API service is injected, and no context is passed to
 * the base presenter.
 */
package com.quavetor.customer.ui.sale.presenter;

import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ProgressHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.WarrantyApiService;
import com.quavetor.customer.ui.sale.bean.SaleApplyDetailBean;
import com.quavetor.customer.ui.sale.view.ISaleDetailView;
import com.quavetor.customer.util.JsonUtil;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SaleDetailPresenter extends RxPresenter<ISaleDetailView> {

    @Inject
    public SaleDetailPresenter(WarrantyApiService warrantyApiService) {
        super(warrantyApiService);
    }

    /**
     * isFirst goes straight to ProgressHandlerObserver as its third argument, so first loads and
     * reloads share one request and differ only in that observer setting.
     */
    public void getData(boolean isFirst, String applicationno) {

        Disposable disposable = mWarrantyApiService.warrantyApplicationDetail(Utils.getHeadersWithToken("warrantyApplicationDetail"), applicationno)
                .compose(RxSchedulers.<String>io_main())
                .subscribeWith(new ProgressHandlerObserver(mView.get(), "bean", isFirst) {
                    @Override
                    public void onSuccess(String result) {
                        mView.get().onSaleDetailSuccess(JsonUtil.json2Bean(result, SaleApplyDetailBean.class));
                    }
                });

        // Tracked by the base presenter, like every other request in these presenters.
        addDisposable(disposable);

    }
}
