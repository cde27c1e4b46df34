/*
 * Drives the fix order form: it loads fault details for the selected device options, requests a
 * verification code for a phone number, and validates and then submits the order. Each method
 * checks its input in order and reports only the first problem to the view as a tip. Only input
 * that passes every check reaches FixApiService, and each subscription is passed to addDisposable.
 * Results reach the view through its callbacks.
 */
package com.quavetor.customer.ui.fix.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavetor.customer.R;
import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ErrorHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.FixApiService;
import com.quavetor.customer.ui.fix.bean.FixInfoBean;
import com.quavetor.customer.ui.fix.view.IFixInfoView;
import com.quavetor.customer.util.StringUtils;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FixInfoPresenter extends RxPresenter<IFixInfoView> {
    @Inject
    public FixInfoPresenter(FixApiService fixApiService, Context context) {
        super(fixApiService, context);
    }

    /**
     * The eight ids are sent as decimal strings in the order the service method takes them; for
     * example, 12 becomes "12".
     */
    public void getData(int fixbrandid, int fixmodelid, int modelcolorid, int modeloperatorsid, int modelproblemid, int
            modelmalfunctionid, int fixproblemid, int fixmalfunctionid) {
        Disposable disposable = mFixApiService.getTroubleInfo(Utils.getHeaders("fixInfo"), fixbrandid + "",
                fixmodelid + "", modelcolorid + "", modeloperatorsid + "", modelproblemid + "", modelmalfunctionid +
                        "", fixproblemid + "", fixmalfunctionid + "")
                .compose(RxSchedulers.<String>io_main())
                .subscribeWith(new ErrorHandlerObserver(mView.get(), "list", true) {
                    @Override
                    public void onSuccess(String result) {
                        // The TypeToken carries the List<FixInfoBean> element type, which Gson
                        // cannot get from a plain class literal because of type erasure.
                        List<FixInfoBean> fixInfoList = new Gson().fromJson(result, new TypeToken<List<FixInfoBean>>() {
                        }.getType());
                        mView.get().onFixInfoSuccess(fixInfoList);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * An empty number is reported before the format check runs.
     */
    public void getVerificationCode(String mobilenum) {
        if (TextUtils.isEmpty(mobilenum)) {
            mView.get().onTips(mContext.getString(R.string.phone_no_empty));
        } else if (!StringUtils.isPhoneLegal(mobilenum)) {
            mView.get().onTips(mContext.getString(R.string.phone_no_legal));
        } else {
            // startGetCode is called before the request is sent, so it runs even if the request
            // later fails. No onSuccess is overridden here, so the response is left to the
            // observer's own handling.
            mView.get().startGetCode();
            Disposable disposable = mFixApiService.getVerificationCode(Utils.getHeaders("verificationCode"), mobilenum)
                    .compose(RxSchedulers.<String>io_main())
                    .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean"));
            addDisposable(disposable);
        }
    }

    public void confirmOrder(String customername, String customermobilenum, String province, String city, String
            district, String address, int fixbrandid, int fixmodelid, int modelcolorid, int modeloperatorsid, int
                                     modelproblemid, int modelmalfunctionid, int fixproblemid, int fixmalfunctionid,
                             String vcode, String remarks, CheckBox cbDoor, CheckBox cbExpress, CheckBox cbAgree) {
        // Checks run from top to bottom and stop at the first failure: name, phone present, phone
        // format, province, city, district, address, code, then repair method, then agreement.
        // remarks is never checked and is sent as given.
        if (TextUtils.isEmpty(customername)) {
            mView.get().onTips(mContext.getString(R.string.customename_no_empty));
        } else if (TextUtils.isEmpty(customermobilenum)) {
            mView.get().onTips(mContext.getString(R.string.phone_no_empty));
        } else if (!StringUtils.isPhoneLegal(customermobilenum)) {
            mView.get().onTips(mContext.getString(R.string.phone_no_legal));
        } else if (TextUtils.isEmpty(province)) {
            mView.get().onTips(mContext.getString(R.string.area_no_empty));
        } else if (TextUtils.isEmpty(city)) {
            mView.get().onTips(mContext.getString(R.string.area_no_empty));
        } else if (TextUtils.isEmpty(district)) {
            mView.get().onTips(mContext.getString(R.string.area_no_empty));
        } else if (TextUtils.isEmpty(address)) {
            mView.get().onTips(mContext.getString(R.string.address_no_empty));
        } else if (TextUtils.isEmpty(vcode)) {
            mView.get().onTips(mContext.getString(R.string.code_no_empty));
        } else if (cbDoor.isChecked() || cbExpress.isChecked()) {
            String issendrepair = "";
            if (cbDoor.isChecked()) {
                issendrepair = "0";
            }
            // When both boxes are ticked, this later check wins, so issendrepair ends as "1".
            if (cbExpress.isChecked()) {
                issendrepair = "1";
            }
            // The agreement box is only checked after a repair method has been chosen.
            if (!cbAgree.isChecked()) {
                mView.get().onTips(mContext.getString(R.string.please_read_agreement));
            } else {
                // All ids go into the form map as decimal strings under the key names that the
                // placeOrder request sends.
                Map<String, String> params = new HashMap<>();
                params.put("customername", customername);
                params.put("customermobilenum", customermobilenum);
                params.put("province", province);
                params.put("city", city);
                params.put("district", district);
                params.put("address", address);
                params.put("fixbrandid", fixbrandid + "");
                params.put("fixmodelid", fixmodelid + "");
                params.put("modelcolorid", modelcolorid + "");
                params.put("modeloperatorsid", modeloperatorsid + "");
                params.put("modelproblemid", modelproblemid + "");
                params.put("modelmalfunctionid", modelmalfunctionid + "");
                params.put("fixproblemid", fixproblemid + "");
                params.put("fixmalfunctionid", fixmalfunctionid + "");
                params.put("vcode", vcode);
                params.put("remarks", remarks);
                params.put("issendrepair", issendrepair);
                Disposable disposable = mFixApiService.placeOrder(Utils.getHeaders("placeOrder"), params)
                        .compose(RxSchedulers.<String>io_main())
                        .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean", true) {
                            @Override
                            public void onSuccess(String result) {
                                // The raw result string is passed straight to the view.
                                mView.get().onConfirmSuccess(result);
                            }
                        });
                addDisposable(disposable);
            }
        } else {
            mView.get().onTips(mContext.getString(R.string.choose_fix_method));
        }

    }

}
