/*
 * Checks that an address form is filled in, then fetches the open-city list. It tells the view
 * either to go on to the fix-info screen or to show a no-service dialog, depending on whether the
 * chosen province and city appear in that list. Requests go through the injected FixApiService,
 * and each subscription is handed to addDisposable.
 */
package com.quavetor.customer.ui.fix.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.quavetor.customer.R;
import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ErrorHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.FixApiService;
import com.quavetor.customer.base.data.bean.OpenCityBean;
import com.quavetor.customer.ui.fix.view.IAddAddressView;
import com.quavetor.customer.util.JsonUtil;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class FixAddAddressPresenter extends RxPresenter<IAddAddressView> {
    @Inject
    public FixAddAddressPresenter(FixApiService fixApiService, Context context) {
        // The base class is built from the context alone, so the service field is assigned here.
        super(context);
        mFixApiService = fixApiService;
    }

    public void addAddress(final String username, final String provice, final String city, final String area, String
            detail) {
        // Every blank field gives the same tip, and only the first blank one is reported. Area and
        // detail are required, but they play no part in the city match.
        if (TextUtils.isEmpty(username)) {
            mView.get().onTips(mContext.getString(R.string.add_complete_info));
        } else if (TextUtils.isEmpty(provice)) {
            mView.get().onTips(mContext.getString(R.string.add_complete_info));
        } else if (TextUtils.isEmpty(city)) {
            mView.get().onTips(mContext.getString(R.string.add_complete_info));
        } else if (TextUtils.isEmpty(area)) {
            mView.get().onTips(mContext.getString(R.string.add_complete_info));
        } else if (TextUtils.isEmpty(detail)) {
            mView.get().onTips(mContext.getString(R.string.add_complete_info));
        } else {
            Disposable disposable = mFixApiService.getOpenCity(Utils.getHeaders("openCityList"))
                    .compose(RxSchedulers.<String>io_main())
                    .subscribeWith(new ErrorHandlerObserver(mView.get(), "list", true) {
                        @Override
                        public void onSuccess(String result) {
                            // empty counts the entries checked before a match. With three cities
                            // and a match at index 1, the loop breaks with empty at 1, so no
                            // dialog shows. With no match, empty reaches 3, equal to size, and the
                            // dialog shows. An empty list gives 0 == 0 and also shows the dialog.
                            int empty = 0;
                            List<OpenCityBean> openCityList = JsonUtil.json2List(result, OpenCityBean.class);
                            for (int i = 0; i < openCityList.size(); i++) {
                                OpenCityBean openCityBean = openCityList.get(i);
                                if (provice.equals(openCityBean.getProvince()) && city.equals(openCityBean.getCity())) {
                                    mView.get().go2FixInfoUI();
                                    break;
                                }
                                empty++;
                            }
                            if (empty == openCityList.size()) {
                                mView.get().showNoFixDialog();
                            }
                        }
                    });
            addDisposable(disposable);
        }
    }
}
