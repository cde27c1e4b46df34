/*
 * Presenter for rating a finished recycle order. It loads existing rating info for a service id
 * and submits a new rating for an order, both through UserApiService with token headers. A local
 * score check uses the Context held as mContext for its tip. The Disposable of each request goes
 * to addDisposable.
 */
package com.quavetor.customer.ui.recycle.presenter;

import android.content.Context;

import com.quavetor.customer.R;
import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ErrorHandlerObserver;
import com.quavetor.customer.base.rx.ProgressHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.UserApiService;
import com.quavetor.customer.ui.recycle.bean.RecycleOrderRateBean;
import com.quavetor.customer.ui.recycle.view.IRecycleRateOrderView;
import com.quavetor.customer.util.JsonUtil;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class RecycleRateOrderPresenter extends RxPresenter<IRecycleRateOrderView> {

    @Inject
    public RecycleRateOrderPresenter(UserApiService userApiService,
                                       Context context) {
        super(userApiService, context);
    }

    /**
     * Rating info is keyed by serviceid, not by an order number. showprogress is the observer
     * flag, and the JSON becomes a RecycleOrderRateBean for the view.
     */
    public void getOrderRateInfo(boolean showprogress, String serviceid) {
        Disposable disposable = mUserApiService.getOrderRateInfo(Utils.getHeadersWithToken("orderRateInfo"), serviceid)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ProgressHandlerObserver(mView.get(), "bean", showprogress) {
                    @Override
                    public void onSuccess(String data) {
                        mView.get().onGetRecycleRateDetailSuccess(JsonUtil.json2Bean(data, RecycleOrderRateBean.class));
                    }
                });
        addDisposable(disposable);
    }

    public void rateRecycleOrder(String orderno, int overallScore, int serviceScore, String content) {
        // A score of 0 in either field counts as not rated and gives the score tip. For example,
        // overallScore 4 with serviceScore 0 is refused. Negative scores and empty content are not
        // checked here.
        if (overallScore == 0 || serviceScore == 0) {
            mView.get().onTips(mContext.getString(R.string.score));
        } else {
            // Both scores are sent as decimal strings, so 4 becomes "4". orderno and content are
            // sent as given. On success the view gets onRateRecycleOrderSuccess and the body is
            // ignored.
            Disposable disposable = mUserApiService.rateRecycleOrder(Utils.getHeadersWithToken("rateRecycleOrder"), orderno,
                    overallScore +"", serviceScore + "", content)
                    .compose(RxSchedulers.io_main())
                    .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean", true) {
                        @Override
                        public void onSuccess(String data) {
                            mView.get().onRateRecycleOrderSuccess();
                        }
                    });
            addDisposable(disposable);
        }
    }
}
