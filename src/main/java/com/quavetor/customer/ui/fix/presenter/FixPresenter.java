/*
 * Loads the data for the repair main page and hands it to the view as a MainPageBean parsed from
 * the JSON result string.
 */
package com.quavetor.customer.ui.fix.presenter;

import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ProgressHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.ExtendApiService;
import com.quavetor.customer.ui.fix.bean.MainPageBean;
import com.quavetor.customer.ui.fix.view.IFixView;
import com.quavetor.customer.util.JsonUtil;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FixPresenter extends RxPresenter<IFixView>{

    @Inject
    public FixPresenter(ExtendApiService extendApiService) {
        super(extendApiService);
    }

    /**
     * isRefresh goes straight to the ProgressHandlerObserver as its third argument, while most
     * calls in this package pass a fixed true. The subscription is kept through addDisposable.
     */
    public void getData(boolean isRefresh) {
        Disposable disposable = mExtendApiService.getMainPageData(Utils.getHeaders("mainPage"))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ProgressHandlerObserver(mView.get(), "bean",isRefresh) {
                    @Override
                    public void onSuccess(String result) {
                        // mView.get() is read again when the result arrives instead of being
                        // reused from subscription time.
                        mView.get().onSuccess(JsonUtil.json2Bean(result, MainPageBean.class));
                    }
                });
        addDisposable(disposable);
    }
}
