/*
 * Loads one page of the user's fix orders and passes the parsed list to the view together with the
 * refresh flag. isFirst picks the observer: a ProgressHandlerObserver for the first load and an
 * ErrorHandlerObserver otherwise. The request itself is the same in both cases.
 */
package com.quavetor.customer.ui.fix.presenter;

import com.quavetor.customer.base.presenter.BaseListPresenter;
import com.quavetor.customer.base.rx.ErrorHandlerObserver;
import com.quavetor.customer.base.rx.ProgressHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.UserApiService;
import com.quavetor.customer.ui.fix.bean.FixOrderBean;
import com.quavetor.customer.ui.fix.view.IFixOrderListView;
import com.quavetor.customer.util.JsonUtil;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FixOrderListPresenter extends BaseListPresenter<IFixOrderListView> {

    @Inject
    public FixOrderListPresenter(UserApiService userApiService) {
        // Only the user service is injected; no context is passed to the base class.
        super(userApiService);
    }

    @Override
    public void getData(final int page, int length, boolean isFirst, final boolean isRefresh) {
        Disposable disposable;
        if (isFirst) {
            // page and length are sent as decimal strings; for example, page 2 with length 10 is
            // sent as "2" and "10".
            disposable = mUserApiService.getFixOrderList(Utils.getHeadersWithToken("fixOrderList"), page + "", length
                    + "").compose(RxSchedulers.<String>io_main())
                    .subscribeWith(new ProgressHandlerObserver(mView.get(), "list", true) {
                        @Override
                        public void onSuccess(String result) {
                            // isRefresh is forwarded unchanged; this presenter does not act on it
                            // itself.
                            mView.get().onLoadDataSuccess(JsonUtil.json2List(result, FixOrderBean.class),
                                    isRefresh);
                        }
                    });
        } else {
            disposable = mUserApiService.getFixOrderList(Utils.getHeadersWithToken("fixOrderList"), page + "",
                    length + "").compose(RxSchedulers
                    .<String>io_main())
                    .subscribeWith(new ErrorHandlerObserver(mView.get(), "list") {
                        @Override
                        public void onSuccess(String result) {
                            mView.get().onLoadDataSuccess(JsonUtil.json2List(result, FixOrderBean.class),
                                    isRefresh);
                        }
                    });
        }
        // The subscription from whichever branch ran is handed to addDisposable.
        addDisposable(disposable);
    }

}
