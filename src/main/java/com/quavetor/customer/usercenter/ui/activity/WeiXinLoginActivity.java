/*
 * Shows a login entry screen whose only live control is the account-and-password text view.
 * initView registers the activity as that view's click listener through findCachedView, which
 * memoizes findViewById lookups in a lazily built map. onClick opens AccountPwdLoginActivity only
 * for that view's id, and passes every click, including a null view, to the analytics click
 * tracker.
 */
package com.quavetor.customer.usercenter.ui.activity;

import android.view.View;

import com.devspark.robototextview.widget.RobotoTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.quavetor.customer.base.ui.activity.BaseActivity;
import com.quavetor.customer.usercenter.R;

import java.util.HashMap;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.annotations.Nullable;

/**
 * 微信登陆入口界面
 * 目前只有账号密码登陆的入口
 */

public final class WeiXinLoginActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        // The layout resource returned here must contain mAccountPwdLoginTv, or initView finds
        // nothing to attach the listener to.
        return R.layout.activity_weixin_login;
    }

    @Override
    public void initView() {
        ((RobotoTextView) findCachedView(R.id.mAccountPwdLoginTv)).setOnClickListener(this);
    }

    /**
     * 跳转到账号密码登陆界面
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(@Nullable View v) {
        // A null view yields a null Integer rather than an id, so the branch below is skipped and
        // only tracking runs.
        Integer viewId = v != null ? v.getId() : null;
        // The null test must come first, because comparing the boxed id with an int unboxes it and
        // a null would throw.
        if (viewId != null && viewId == R.id.mAccountPwdLoginTv) {
            //账号密码登陆
            AnkoInternals.internalStartActivity(this, AccountPwdLoginActivity.class, new Pair[0]);
        }
        // This runs after the branch whatever the view or its id, so every click is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private HashMap _$_findViewCache;

    public View findCachedView(int viewId) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
        if(view == null) {
            // A null result is cached too, but get returns null for it, so a missing id is looked
            // up again on every call; a found view is returned from the map from the second call
            // on.
            view = findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }
}
