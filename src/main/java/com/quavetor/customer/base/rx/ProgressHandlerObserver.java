/*
 * Observer that parses each emitted JSON string like ErrorHandlerObserver but drives the page
 * states of a BaseLoadView. Error statuses go to onTokenOverDue or onError, and success data goes
 * to the onSuccess hook according to mType. The end of the stream switches the page: completion
 * shows the content view, failure shows the error view.
 */
package com.quavetor.customer.base.rx;

import android.text.TextUtils;

import com.quavetor.customer.base.view.BaseLoadView;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProgressHandlerObserver extends DisposableObserver<String> {

    private BaseLoadView mView;

    private String mType;

    /**
     * Only the three-argument constructor sets it; when true, subscription shows the loading view.
     */
    private boolean mIsRefresh;

    public ProgressHandlerObserver(BaseLoadView mView) {
        this.mView = mView;
    }

    public ProgressHandlerObserver(BaseLoadView mView, String type) {
        this(mView);
        this.mType = type;
    }

    public ProgressHandlerObserver(BaseLoadView view, String type, boolean isRefresh) {
        this(view, type);
        this.mIsRefresh = isRefresh;
    }

    @Override
    protected void onStart() {
        if (mIsRefresh) {
            mView.showLoadingView();
        }
    }

    @Override
    public void onNext(@NonNull String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            String status = jsonObject.optString("status");
            if ("error".equals(status)) {
                String code = jsonObject.optString("code");
                if (!TextUtils.isEmpty(code) && "INVALIDATE_TOKEN".equals(code)) {
                    mView.onTokenOverDue();
                } else {
                    mView.onError(jsonObject.optString("msg"));
                }
            } else if ("success".equals(status)) {
                // "bean" passes data as a string, empty if absent; a null or other mType drops the
                // success.
                if ("bean".equals(mType)) {
                    onSuccess(jsonObject.optString("data"));
                } else if ("list".equals(mType)) {
                    // optJSONArray returns null when data is absent or not an array; that case is
                    // passed on as an empty list.
                    JSONArray data = jsonObject.optJSONArray("data");
                    onSuccess(data != null ? data.toString() : "[]");
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is only printed; if the stream then completes, content is still
            // shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        // Runs after onNext even when onNext reported an error status.
        mView.showContentView();
    }

    @Override
    public void onError(Throwable e) {
        mView.showErrorView();
    }

    public void onSuccess(String s) {
    }
}
