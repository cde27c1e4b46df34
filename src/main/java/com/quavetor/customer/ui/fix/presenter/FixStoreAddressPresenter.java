/*
 * Fetches the list of store addresses and passes it to the view. Each getData call sends one
 * request and keeps its subscription through addDisposable.
 */
package com.quavetor.customer.ui.fix.presenter;

import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ProgressHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.ExtendApiService;
import com.quavetor.customer.fix.data.bean.StoreAddressBean;
import com.quavetor.customer.ui.fix.view.IFixStoreAddressView;
import com.quavetor.customer.util.JsonUtil;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FixStoreAddressPresenter extends RxPresenter<IFixStoreAddressView> {

    @Inject
    public FixStoreAddressPresenter(ExtendApiService extendApiService) {
        super(extendApiService);
    }

    /**
     * Takes no arguments, so the only input is the header map built for "storeAddress". The
     * observer gets "list" and true, the same values as the other list loads in this package.
     */
    public void getData() {
        Disposable disposable = mExtendApiService.getStoreAddress(Utils.getHeaders("storeAddress"))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ProgressHandlerObserver(mView.get(), "list",true) {
                    @Override
                    public void onSuccess(String result) {
                        // The result is parsed as a list of StoreAddressBean entries before it is
                        // passed to the view.
                        mView.get().onSuccess(JsonUtil.json2List(result, StoreAddressBean.class));
                    }
                });
        addDisposable(disposable);
    }
}
