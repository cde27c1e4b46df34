/*
 * Shows a screen with three clickable rows and routes each click to another screen. The rows are
 * found by id through a per-activity view cache and registered with this activity as their click
 * listener. onClick compares the clicked view's id with each row id and starts ComplaintActivity,
 * SuggestionActivity or MyComplaintSuggestionActivity. Every click, matched or not, is then
 * reported to the analytics helper.
 */
package com.quavetor.customer.usercenter.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.quavetor.customer.base.ui.activity.BaseActivity;
import com.quavetor.customer.usercenter.R;
import com.quavetor.customer.usercenter.widght.PersonCenterOperateView;

import java.util.HashMap;

import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.annotations.Nullable;

public final class ComplaintSuggestionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Maps boxed view ids to views. It stays null until the first lookup and lives as long as the
     * activity.
     */
    private HashMap _$_findViewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complain_suggestion;
    }

    /**
     * Registers this activity as the click listener of all three rows. The casts assume each id
     * resolves to a PersonCenterOperateView in the layout.
     */
    @Override
    public void initView() {
        ((PersonCenterOperateView) _$_findCachedViewById(R.id.mWantComplainPv)).setOnClickListener(this);
        ((PersonCenterOperateView) _$_findCachedViewById(R.id.mHasSuggestionPv)).setOnClickListener(this);
        ((PersonCenterOperateView) _$_findCachedViewById(R.id.mMyComplainSuggestionPv)).setOnClickListener(this);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(@Nullable View view) {
        // A null view leaves viewId null, which fails every branch below, so nothing is started.
        // The analytics call still runs with null.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        int id = R.id.mWantComplainPv;
        if (viewId != null && viewId == id) {
            // ComplaintActivity receives two extras, "orderNo" and "orderType", both empty
            // strings, because no order is selected from this screen.
            kotlin.Pair[] arrayOfPair = new kotlin.Pair[2];
            arrayOfPair[0] = TuplesKt.to("orderNo", "");
            arrayOfPair[1] = TuplesKt.to("orderType", "");
            AnkoInternals.internalStartActivity(this, ComplaintActivity.class, arrayOfPair);
        } else {
            id = R.id.mHasSuggestionPv;
            if (viewId != null && viewId == id) {
                AnkoInternals.internalStartActivity(this, SuggestionActivity.class, new kotlin.Pair[0]);
            } else {
                id = R.id.mMyComplainSuggestionPv;
                if (viewId != null && viewId == id) {
                    AnkoInternals.internalStartActivity(this, MyComplaintSuggestionActivity.class, new kotlin.Pair[0]);
                }
            }
        }
        // Runs after the branches, so even clicks on unknown ids are tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Looks up a view by id once and caches it for later calls.
    public View _$_findCachedViewById(int i) {
        // The map is built lazily, on the first lookup rather than at construction.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(Integer.valueOf(i));
        // A miss, or a cached null from an id not in the layout, falls through to findViewById.
        // The result is stored even when it is null, so later calls repeat the lookup for such
        // ids.
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
