/*
 * Drives the repair order form in three steps. It checks whether the chosen province and city are
 * in the server's open-city list, sends a phone verification code, and validates and submits the
 * order. isOpenCity downloads the list, stores it in mOpenCityList and then calls checkOpenCity,
 * which reports 0 or 1 to the view through isSendRepair. getVerificationCode and confirmOrder
 * validate input locally and show a single tip on the first failure, before any network call. Each
 * request's Disposable is handed to addDisposable.
 */
package com.quavetor.customer.ui.fix.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.quavetor.customer.R;
import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ErrorHandlerObserver;
import com.quavetor.customer.base.rx.ProgressHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.FixApiService;
import com.quavetor.customer.base.data.bean.OpenCityBean;
import com.quavetor.customer.ui.fix.view.IFixPlaceOrderView;
import com.quavetor.customer.util.JsonUtil;
import com.quavetor.customer.util.StringUtils;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FixPlaceOrderPresenter extends RxPresenter<IFixPlaceOrderView> {

    /**
     * Null until an isOpenCity request succeeds, and each success replaces it with the newly
     * parsed list. checkOpenCity reads this field without a null check, so it needs the list to be
     * loaded first.
     */
    List<OpenCityBean> mOpenCityList;

    @Inject
    public FixPlaceOrderPresenter(FixApiService apiService, Context context) {
        super(apiService,context);
    }

    /**
     * The province and city are captured by the callback and checked only after the list arrives,
     * so the view hears isSendRepair later, not during this call.
     */
    public void isOpenCity(String provice, String city) {
        Disposable disposable = mFixApiService.getOpenCity(Utils.getHeaders("openCityList"))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ProgressHandlerObserver(mView.get(), "list",true) {
                    @Override
                    public void onSuccess(String result) {

                        mOpenCityList = JsonUtil.json2List(result, OpenCityBean.class);

                        checkOpenCity(provice, city);

                    }
                });
        addDisposable(disposable);
    }

    /**
     * The counter lives outside the loop so that its final value shows whether a match broke out
     * early. With three cities and a match at index 1, i stops at 1 and the view gets 0; with no
     * match, i reaches 3, equals the size, and the view gets 1. An empty list also sends 1. A
     * match needs both names to be exactly equal, and provice and city must be non-null because
     * equals is called on them.
     */
    public void checkOpenCity(String provice, String city) {
        int i = 0;
        for (; i < mOpenCityList.size(); i++) {
            OpenCityBean bean = mOpenCityList.get(i);
            if (provice.equals(bean.getProvince()) && city.equals(bean.getCity())) {
                mView.get().isSendRepair(0);
                break;
            }
        }
        if (i == mOpenCityList.size()) {
            mView.get().isSendRepair(1);
        }
    }

    public void getVerificationCode(String mobilenum) {
        if (TextUtils.isEmpty(mobilenum)) {
            mView.get().onTips(mContext.getString(R.string.phone_no_empty));
        } else if (!StringUtils.isPhoneLegal(mobilenum)) {
            mView.get().onTips(mContext.getString(R.string.phone_no_legal));
        } else {
            // startGetCode runs before the request is sent, whatever the request's outcome.
            mView.get().startGetCode();
            Disposable disposable = mFixApiService.getVerificationCode(Utils.getHeaders("verificationCode"), mobilenum)
                    .compose(RxSchedulers.io_main())
                    .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean"));
            addDisposable(disposable);
        }
    }

    public void confirmOrder(String customername, String customermobilenum,
                             String province, String city, String district,
                             String address, String vcode, CheckBox cbAgree, int issendrepair, int fastPlaceOrder) {
        // The checks run in this order and stop at the first failure, so only one tip is shown. An
        // empty province, city or district all give the same message.
        if (TextUtils.isEmpty(province)) {
            mView.get().onTips(mContext.getString(R.string.area_no_empty));
        } else if (TextUtils.isEmpty(city)) {
            mView.get().onTips(mContext.getString(R.string.area_no_empty));
        } else if (TextUtils.isEmpty(district)) {
            mView.get().onTips(mContext.getString(R.string.area_no_empty));
        } else if (TextUtils.isEmpty(address)) {
            mView.get().onTips(mContext.getString(R.string.address_no_empty));
        } else if (TextUtils.isEmpty(customername)) {
            mView.get().onTips(mContext.getString(R.string.customename_no_empty));
        } else if (TextUtils.isEmpty(customermobilenum)) {
            mView.get().onTips(mContext.getString(R.string.phone_no_empty));
        } else if (!StringUtils.isPhoneLegal(customermobilenum)) {
            mView.get().onTips(mContext.getString(R.string.phone_no_legal));
        } else if (TextUtils.isEmpty(vcode)) {
            mView.get().onTips(mContext.getString(R.string.code_no_empty));
        } else if (!cbAgree.isChecked()) {
            mView.get().onTips(mContext.getString(R.string.please_read_agreement));
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("customername", customername);
            params.put("customermobilenum", customermobilenum);
            params.put("province", province);
            params.put("city", city);
            params.put("district", district);
            params.put("address", address);
            params.put("vcode", vcode);
            // Integer flags are sent as decimal strings, so 1 becomes "1".
            params.put("issendrepair", "" + issendrepair);
            params.put("fastPlaceOrder", "" + fastPlaceOrder);
            Disposable disposable = mFixApiService.placeOrder(Utils.getHeaders("placeOrder"), params)
                    .compose(RxSchedulers.io_main())
                    .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean",true) {
                        @Override
                        public void onSuccess(String result) {
                            mView.get().onConfirmSuccess(result);
                        }
                    });
            addDisposable(disposable);
        }
    }
}
