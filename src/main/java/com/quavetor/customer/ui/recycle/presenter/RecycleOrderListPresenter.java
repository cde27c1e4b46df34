/*
 * Presenter for the paged list of recycle orders. It implements the getData hook of
 * BaseListPresenter by requesting one page from UserApiService with a token header. The parsed
 * RecycleOrderListBean list is returned to the view together with the caller's isRefresh flag. The
 * Disposable of each request is stored with addDisposable.
 */
package com.quavetor.customer.ui.recycle.presenter;

import com.quavetor.customer.base.presenter.BaseListPresenter;
import com.quavetor.customer.base.rx.ErrorHandlerObserver;
import com.quavetor.customer.base.rx.ProgressHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.UserApiService;
import com.quavetor.customer.ui.recycle.bean.RecycleOrderListBean;
import com.quavetor.customer.ui.recycle.view.IRecycleOrderListView;
import com.quavetor.customer.util.JsonUtil;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class RecycleOrderListPresenter extends BaseListPresenter<IRecycleOrderListView> {

    @Inject
    public RecycleOrderListPresenter(UserApiService userApiService) {
        super(userApiService);
    }

    @Override
    public void getData(int page, int pageSize, boolean showProgress, final boolean isRefresh) {
        Disposable disposable;
        if (showProgress) {
            disposable = mUserApiService.getRecycleOrderList(Utils.getHeadersWithToken("recycleOrderList"), page + "", pageSize + "")
                    .compose(RxSchedulers.io_main())
                    .subscribeWith(new ProgressHandlerObserver(mView.get(), "list", true) {
                        @Override
                        public void onSuccess(String data) {
                            // isRefresh is final so the anonymous observer can capture it. It is
                            // passed back unchanged with the list produced by json2List.
                            mView.get().onLoadDataSuccess(JsonUtil.json2List(data, RecycleOrderListBean.class), isRefresh);
                        }
                    });
        } else {
            disposable = mUserApiService.getRecycleOrderList(Utils.getHeadersWithToken("recycleOrderList"), page + "", pageSize + "")
                    .compose(RxSchedulers.io_main())
                    .subscribeWith(new ErrorHandlerObserver(mView.get(), "list") {
                        @Override
                        public void onSuccess(String data) {
                            mView.get().onLoadDataSuccess(JsonUtil.json2List(data, RecycleOrderListBean.class), isRefresh);
                        }
                    });
        }
        // One addDisposable call covers whichever branch created the subscription.
        addDisposable(disposable);

    }
}
