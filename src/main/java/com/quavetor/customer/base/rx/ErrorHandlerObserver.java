/*
 * Observer that reads each emitted string as a JSON envelope and routes it to a BaseView. An
 * "error" status goes to onTokenOverDue when code is INVALIDATE_TOKEN, and otherwise to onError
 * with msg. A "success" status sends data to the onSuccess hook, shaped by mType. With the dialog
 * flag set, the view's loading indicator spans from subscription to completion or failure.
 */
package com.quavetor.customer.base.rx;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.quavetor.customer.base.view.BaseView;

import io.reactivex.observers.DisposableObserver;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorHandlerObserver extends DisposableObserver<String> {
    private BaseView mView;

    private String mType;

    /**
     * False unless the three-argument constructor is used, so by default no loading indicator is
     * shown.
     */
    private boolean mIsShowDialog;

    public ErrorHandlerObserver(BaseView view) {
        this.mView = view;
    }

    public ErrorHandlerObserver(BaseView view, String type) {
        this(view);
        this.mType = type;
    }

    public ErrorHandlerObserver(BaseView view, String type, boolean isShowDialog) {
        this(view, type);
        this.mIsShowDialog = isShowDialog;
    }

    @Override
    public void onStart() {
        if (mIsShowDialog) {
            mView.showLoading();
        }
    }

    @Override
    public void onComplete() {
        if (mIsShowDialog) {
            mView.hideLoading();
        }
    }

    @Override
    public void onNext(String result) {
        Logger.e("result=" + result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.optString("status");
            // Any other status, including a missing one, is ignored.
            if ("error".equals(status)) {
                String code = jsonObject.optString("code");
                if (!TextUtils.isEmpty(code) && "INVALIDATE_TOKEN".equals(code)) {
                    mView.onTokenOverDue();
                } else {
                    mView.onError(jsonObject.optString("msg"));
                }
            } else if ("success".equals(status)) {
                // With a null or other mType, a success is dropped. Example: mType "bean" and data
                // {"id":1} passes the string {"id":1}; absent data passes an empty string.
                if ("bean".equals(mType)) {
                    onSuccess(jsonObject.optString("data"));
                } else if ("list".equals(mType)) {
                    // getJSONArray throws a JSONException when data is absent or not an array,
                    // which is caught below.
                    onSuccess(jsonObject.getJSONArray("data").toString());
                }
            }
        } catch (JSONException e) {
            // Parse failures are only printed; the view is not told.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mIsShowDialog) {
            mView.hideLoading();
        }
        mView.onError(e.getMessage());
    }

    public void onSuccess(String result) {
    }
}
