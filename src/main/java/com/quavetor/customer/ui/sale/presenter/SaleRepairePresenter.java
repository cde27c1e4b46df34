/*
 * Loads pages of warranty records from the lookUpWarrantyList endpoint and hands each parsed
 * SaleRepaireSelectInfo list to the view with the refresh flag. The first load goes through
 * ProgressHandlerObserver and later pages through ErrorHandlerObserver, while both branches send
 * the same request.
 */
package com.quavetor.customer.ui.sale.presenter;

import com.quavetor.customer.base.presenter.BaseListPresenter;
import com.quavetor.customer.base.rx.ErrorHandlerObserver;
import com.quavetor.customer.base.rx.ProgressHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.WarrantyApiService;
import com.quavetor.customer.ui.sale.bean.SaleRepaireSelectInfo;
import com.quavetor.customer.ui.sale.view.ISaleRepaireView;
import com.quavetor.customer.util.JsonUtil;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SaleRepairePresenter extends BaseListPresenter<ISaleRepaireView> {

    @Inject
    public SaleRepairePresenter(WarrantyApiService warrantyApiService) {
        super(warrantyApiService);
    }

    @Override
    public void getData(int page, int length, boolean isFirst, final boolean isRefesh) {

        Disposable disposable;

        // Only the observer differs between the branches, so any change to the request must be
        // made in both.
        if (isFirst) {
            disposable = mWarrantyApiService.lookUpWarrantyList(Utils.getHeadersWithToken("lookUpWarrantyList"), page + "", length + "")
                    .compose(RxSchedulers.<String>io_main())
                    .subscribeWith(new ProgressHandlerObserver(mView.get(), "list", true) {
                        @Override
                        public void onSuccess(String result) {
                            mView.get().onLoadDataSuccess(JsonUtil.json2List(result, SaleRepaireSelectInfo.class), isRefesh);
                        }
                    });
        } else {
            disposable = mWarrantyApiService.lookUpWarrantyList(Utils.getHeadersWithToken("lookUpWarrantyList"), page + "", length + "")
                    .compose(RxSchedulers.<String>io_main())
                    .subscribeWith(new ErrorHandlerObserver(mView.get(), "list") {
                        @Override
                        public void onSuccess(String result) {
                            mView.get().onLoadDataSuccess(JsonUtil.json2List(result, SaleRepaireSelectInfo.class), isRefesh);
                        }
                    });
        }

        // Registers the chosen branch's subscription with the base presenter.
        addDisposable(disposable);
    }
}
