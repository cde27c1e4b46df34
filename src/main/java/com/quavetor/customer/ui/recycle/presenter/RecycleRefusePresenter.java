/*
 * Drives the screen for turning down a recycle offer: getRefuseType loads the reason list,
 * refuseSelling checks the form and asks the view to confirm, and confirmRefuse submits the
 * refusal. Both network calls are composed with RxSchedulers.io_main, report back through
 * mView.get(), and hand their Disposable to addDisposable. refuseSelling makes no request itself;
 * its checked values match the arguments of both onConfirmRecycleRefuseTip and confirmRefuse, so
 * submitting is a separate second call.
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
import com.quavetor.customer.ui.recycle.view.IRecycleRefuseView;
import com.quavetor.customer.util.JsonUtil;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class RecycleRefusePresenter extends RxPresenter<IRecycleRefuseView> {

    @Inject
    public RecycleRefusePresenter(UserApiService userApiService, Context context) {
        super(userApiService, context);
    }

    /**
     * Parses the response body as a JSON array of strings and passes that list to the view as is.
     */
    public void getRefuseType() {
        Disposable disposable = mUserApiService.getRefuseTypeList(Utils.getHeadersWithToken("refuseTypeList"))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ProgressHandlerObserver(mView.get(), "list", true) {
                    @Override
                    public void onSuccess(String json) {
                        List<String> list = JsonUtil.json2List(json, String.class);
                        mView.get().onGetRefuseTypeListSuccess(list);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Checks run in order and stop at the first failure with a single tip. For example, refuseType
     * "x", needSendBack true and an empty provice shows please_select_provice, and city, area and
     * address are never looked at. The free-text reason is never checked.
     */
    public void refuseSelling(String applyid, String refuseType, String reason, boolean needSendBack, String provice, String citytown, String countryarea, String address) {
        if (TextUtils.isEmpty(refuseType)) {
            mView.get().onTips(mContext.getString(R.string.choose_disagree_reason));
            return;
        }
        // When needSendBack is false the four address fields skip validation and are forwarded as
        // given, possibly empty; needSendBack itself is not forwarded.
        if (needSendBack) {
            if (TextUtils.isEmpty(provice)) {
                mView.get().onTips(mContext.getString(R.string.please_select_provice));
                return;
            }
            if (TextUtils.isEmpty(citytown)) {
                mView.get().onTips(mContext.getString(R.string.please_select_city));
                return;
            }
            if (TextUtils.isEmpty(countryarea)) {
                mView.get().onTips(mContext.getString(R.string.please_select_area));
                return;
            }
            if (TextUtils.isEmpty(address)) {
                mView.get().onTips(mContext.getString(R.string.address_detail));
                return;
            }
        }
        mView.get().onConfirmRecycleRefuseTip(applyid, refuseType, reason, provice, citytown, countryarea, address);
    }

    public void confirmRefuse(String applyid, String refuseType, String reason, String provice, String citytown, String countryarea, String address) {
        // The view hears back only on success, and the response body is ignored.
        Disposable disposable = mUserApiService.refuseSelling(Utils.getHeadersWithToken("refuseSelling"), applyid, refuseType, reason, provice, citytown, countryarea, address)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean", true) {

                    @Override
                    public void onSuccess(String s) {
                        mView.get().onRecycleRefuseSuccess();
                    }
                });
        addDisposable(disposable);
    }


}
