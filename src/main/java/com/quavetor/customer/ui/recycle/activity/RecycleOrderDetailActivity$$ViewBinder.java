/*
 * Binds the nine views that RecycleOrderDetailActivity marks with @Bind. bind looks each one up by
 * resource id in source through the Finder, then casts it to the field's declared type. unbind
 * sets the same nine fields back to null. Every lookup is required, so bind only works once the
 * activity's layout holding all nine ids is in place. After unbind, any code that still reads
 * these fields gets null.
 */
package com.quavetor.customer.ui.recycle.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.quavetor.customer.R;

public class RecycleOrderDetailActivity$$ViewBinder<T extends RecycleOrderDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One scratch reference is reused for every lookup and holds the raw View until the
        // matching cast assigns it to the field.
        View view;
        // The last argument names the field, so an error about a missing id or a wrong view type
        // says which field failed. Each pair of lines stands alone, so their order does not
        // matter.
        view = (View) finder.findRequiredView(source, R.id.fl_order_status, "field 'flOrderStatus'");
        target.flOrderStatus = (FrameLayout) finder.castView(view, R.id.fl_order_status, "field 'flOrderStatus'");
        view = (View) finder.findRequiredView(source, R.id.fl_order_info, "field 'flOrderInfo'");
        target.flOrderInfo = (FrameLayout) finder.castView(view, R.id.fl_order_info, "field 'flOrderInfo'");
        view = (View) finder.findRequiredView(source, R.id.fl_mailfix_info, "field 'flMailfixInfo'");
        target.flMailfixInfo = (FrameLayout) finder.castView(view, R.id.fl_mailfix_info, "field 'flMailfixInfo'");
        view = (View) finder.findRequiredView(source, R.id.fl_send_info, "field 'flSendInfo'");
        target.flSendInfo = (FrameLayout) finder.castView(view, R.id.fl_send_info, "field 'flSendInfo'");
        view = (View) finder.findRequiredView(source, R.id.fl_order_related, "field 'flOrderRelated'");
        target.flOrderRelated = (FrameLayout) finder.castView(view, R.id.fl_order_related, "field 'flOrderRelated'");
        // The three ViewStubs are bound as stubs, not as their inflated layouts. The activity
        // reveals them later with setVisibility.
        view = (View) finder.findRequiredView(source, R.id.vs_door, "field 'vsDoor'");
        target.vsDoor = (ViewStub) finder.castView(view, R.id.vs_door, "field 'vsDoor'");
        view = (View) finder.findRequiredView(source, R.id.vs_arrival, "field 'vsArrival'");
        target.vsArrival = (ViewStub) finder.castView(view, R.id.vs_arrival, "field 'vsArrival'");
        view = (View) finder.findRequiredView(source, R.id.vs_mail, "field 'vsMail'");
        target.vsMail = (ViewStub) finder.castView(view, R.id.vs_mail, "field 'vsMail'");
        // The id swipeRefresh and the field mSwipeRefreshLayout are named differently, so the
        // description string carries the field's own name.
        view = (View) finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind assigned, no more and no fewer.
        target.flOrderStatus = null;
        target.flOrderInfo = null;
        target.flMailfixInfo = null;
        target.flSendInfo = null;
        target.flOrderRelated = null;
        target.vsDoor = null;
        target.vsArrival = null;
        target.vsMail = null;
        target.mSwipeRefreshLayout = null;
    }
}
