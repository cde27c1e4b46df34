/*
 * Presenter for placing a recycle order. It runs local checks in a fixed order and shows the first
 * failure as a tip. Only when every check passes does it build a string form map and send it
 * through RecycleApiService. Whether the user is logged in comes from whether userToken is empty.
 * That single test decides whether a verification code is required and sent, and whether the
 * request headers carry the token. A separate method requests that verification code for a phone
 * number.
 */
package com.quavetor.customer.ui.recycle.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.quavetor.customer.R;
import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ErrorHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.RecycleApiService;
import com.quavetor.customer.ui.recycle.view.IRecyclePlaceOrderView;
import com.quavetor.customer.util.StringUtils;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RecyclePlaceOrderPresenter extends RxPresenter<IRecyclePlaceOrderView> {

    @Inject
    public RecyclePlaceOrderPresenter(RecycleApiService recycleApiService, Context context) {
        super(recycleApiService, context);
    }

    /**
     * Checks phoneNo locally before any request. Empty gives phone_no_empty, a number failing
     * StringUtils.isPhoneLegal gives phone_no_legal, and only a passing number is sent.
     */
    public void getVerificationCode(String phoneNo) {
        if (TextUtils.isEmpty(phoneNo)) {
            mView.get().onTips(mContext.getString(R.string.phone_no_empty));
        } else if (!StringUtils.isPhoneLegal(phoneNo)) {
            mView.get().onTips(mContext.getString(R.string.phone_no_legal));
        } else {
            // The view is told the code request started before the call is made. It hears this
            // even if the call later fails.
            mView.get().OnStartGetCode();
            // Uses headers without the user token. No onSuccess override is supplied here, and the
            // observer flag is false.
            Disposable disposable = mRecycleApiService.getCodeAuthVcode(Utils.getHeaders("verificationCode"), phoneNo)
                    .compose(RxSchedulers.io_main())
                    .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean", false));
            addDisposable(disposable);
        }
    }

    /**
     * Checks stop at the first failure. The order is: agreement box, the low-price rule, customer
     * name, phone, the code when logged out, then address fields for way 1. way also selects the
     * extra field: 1 sends the four address parts, 2 sends zmPassword as password, 3 sends store,
     * and any other value adds none.
     */
    public void placeOrder(CheckBox cbAgree, double onsaleprice, String userToken, String item, String customernum, String customername, int way, int phoneway,
                           String sourceremarks, String vcode, String province, String city, String district, String address, String store, String zmPassword) {
        if (!cbAgree.isChecked()) {
            mView.get().onTips(mContext.getString(R.string.please_read_agreement));
        } else {
            //回收方式为 1 且预估价<=150，无法回收
            if (onsaleprice <= 150 && way == 1) {
                // For example, onsaleprice 150.0 with way 1 stops here. A price of 150.01, or way
                // 2 at any price, goes on to the field checks.
                mView.get().onNoRecycleUnderLowPriceTip();
            } else {
                // Every form value is a string, so numbers are converted with + "".
                Map<String, String> param = new HashMap<>();
                if (TextUtils.isEmpty(userToken)) {
                    //用户没有登录，添加验证码
                    param.put("vcode", vcode);
                }
                // These checks run after vcode may already be in the map. On any early exit the
                // map is dropped and nothing is sent.
                if (TextUtils.isEmpty(customername)) {
                    mView.get().onTips(mContext.getString(R.string.customename_no_empty));
                } else if (TextUtils.isEmpty(customernum)) {
                    mView.get().onTips(mContext.getString(R.string.phone_no_empty));
                } else if (!StringUtils.isPhoneLegal(customernum)) {
                    mView.get().onTips(mContext.getString(R.string.phone_no_legal));
                } else if (TextUtils.isEmpty(userToken) && TextUtils.isEmpty(vcode)) {
                    // A missing code blocks the order only when userToken is empty. A logged-in
                    // user's vcode is neither required nor sent.
                    mView.get().onTips(mContext.getString(R.string.please_input_code));
                } else {
                    // Only way 1 validates its extra fields. For ways 2 and 3 the password or
                    // store value goes into the map as given, even when empty.
                    if (way == 1) {
                        if (TextUtils.isEmpty(province)) {
                            mView.get().onTips(mContext.getString(R.string.please_select_provice));
                            // Each address check returns from placeOrder at once, so later fields
                            // are not checked and no request is made.
                            return;
                        }
                        if (TextUtils.isEmpty(city)) {
                            mView.get().onTips(mContext.getString(R.string.please_select_city));
                            return;
                        }
                        if (TextUtils.isEmpty(district)) {
                            mView.get().onTips(mContext.getString(R.string.please_select_area));
                            return;
                        }
                        if (TextUtils.isEmpty(address)) {
                            mView.get().onTips(mContext.getString(R.string.address_detail));
                            return;
                        }
                        param.put("province", province);
                        param.put("city", city);
                        param.put("district", district);
                        param.put("address", address);
                    } else if (way == 2) {
                        param.put("password", zmPassword);
                    } else if (way == 3) {
                        param.put("store", store);
                    }
                    // These common fields are added for every way, after the way-specific ones.
                    // way and phoneway become decimal text, so way 3 is sent as "3".
                    param.put("customername", customername);
                    param.put("customernum", customernum);
                    param.put("way", way + "");
                    param.put("phoneway", phoneway + "");
                    param.put("item", item + "");
                    param.put("sourceremarks", sourceremarks);
                    // Uses the same userToken test that decided whether vcode was added. A
                    // logged-out order therefore carries vcode and headers without a token.
                    Map<String, String> headerParam;
                    if (TextUtils.isEmpty(userToken)) {
                        //用户没有登录，使用不带 token 的请求头
                        headerParam = Utils.getHeaders("placeOrder");
                    } else {
                        headerParam = Utils.getHeadersWithToken("placeOrder");
                    }
                    Disposable disposable = mRecycleApiService.placeOrder(headerParam, param)
                            .compose(RxSchedulers.io_main())
                            .subscribeWith(new ErrorHandlerObserver(mView.get(), "bean", true) {
                                @Override
                                public void onSuccess(String s) {
                                    // The raw response string is passed to the view without being
                                    // parsed into a bean.
                                    mView.get().onPlaceRecycleOrderSuccess(s);
                                }
                            });
                    addDisposable(disposable);
                }
            }
        }
    }


}
