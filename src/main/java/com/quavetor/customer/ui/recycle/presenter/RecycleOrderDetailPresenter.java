/*
 * Presenter for a recycle order's detail screen. It loads the order detail and submits the courier
 * company and tracking number for an order, both through UserApiService with token headers. The
 * Context passed to the RxPresenter base is read as mContext to fetch tip strings during local
 * validation. Each request's Disposable goes to addDisposable.
 */
package com.quavetor.customer.ui.recycle.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.quavetor.customer.R;
import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ErrorHandlerObserver;
import com.quavetor.customer.base.rx.ProgressHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.UserApiService;
import com.quavetor.customer.ui.recycle.bean.RecycleOrderDetailBean;
import com.quavetor.customer.ui.recycle.view.IRecycleOrderDetailView;
import com.quavetor.customer.util.JsonUtil;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class RecycleOrderDetailPresenter extends RxPresenter<IRecycleOrderDetailView> {

    @Inject
    public RecycleOrderDetailPresenter(UserApiService userApiService,
                                       Context context) {
        super(userApiService, context);
    }

    /**
     * showprogress is forwarded as the ProgressHandlerObserver flag. On success the JSON string is
     * parsed into a RecycleOrderDetailBean for the view.
     */
    public void getOrderDetail(boolean showprogress, String orderno) {
        Disposable disposable = mUserApiService.getRecycleOrderDetail(Utils.getHeadersWithToken("recycleOrderDetail"), orderno)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ProgressHandlerObserver(mView.get(), "bean", showprogress) {
                    @Override
                    public void onSuccess(String data) {
                        mView.get().onGetRecycleOrderDetailSuccess(JsonUtil.json2Bean(data, RecycleOrderDetailBean.class));
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Validates before any request. An empty company name gives the choose_express_company tip. So
     * does a name equal to the check_express_company resource text, which is treated like no
     * choice. An empty tracking number gives choose_express_num_tip. orderno itself is not
     * checked.
     */
    public void setExpress(String orderno, String expressName, String expressNum) {
        if (TextUtils.isEmpty(expressName)) {
            mView.get().onTips(mContext.getString(R.string.choose_express_company));
        } else if (expressName.equals(mContext.getString(R.string.check_express_company))) {
            mView.get().onTips(mContext.getString(R.string.choose_express_company));
        } else if (TextUtils.isEmpty(expressNum)) {
            mView.get().onTips(mContext.getString(R.string.choose_express_num_tip));
        } else {
            // Sent only when all three checks pass, with the token header and all three values. On
            // success the body is ignored and the view gets onAddExpressSuccess.
            Disposable disposable = mUserApiService.setExpress(Utils.getHeadersWithToken("setExpress"), orderno, expressName, expressNum)
                    .compose(RxSchedulers.io_main())
                    .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean", true) {
                        @Override
                        public void onSuccess(String data) {
                            mView.get().onAddExpressSuccess();
                        }
                    });
            addDisposable(disposable);
        }
    }
}
