/*
 * Loads the user's coupon list for the favor view. getData calls the fixCouponList endpoint with
 * token headers, parses the JSON into FavorInfo, and hands it to the view's onFavorSuccess. The
 * constructor passes only the service, so this presenter gets no Context.
 */
package com.quavetor.customer.ui.me.presenter;

import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ErrorHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.UserApiService;
import com.quavetor.customer.ui.me.bean.FavorInfo;
import com.quavetor.customer.ui.me.view.IFavorView;
import com.quavetor.customer.util.JsonUtil;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FavorPresenter extends RxPresenter<IFavorView> {

    @Inject
    public FavorPresenter(UserApiService userApiService) {
        super(userApiService);
    }

    /**
     * Each call starts a new request and adds its own disposable, so calls made close together can
     * leave several requests running at once.
     */
    public  void getData() {
        Disposable disposable = mUserApiService.fixCouponList(Utils.getHeadersWithToken("fixCouponList"))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean", true) {
                    @Override
                    public void onSuccess(String bean) {
                        mView.get().onFavorSuccess(JsonUtil.json2Bean(bean, FavorInfo.class));
                    }
                });
        addDisposable(disposable);
    }
}
