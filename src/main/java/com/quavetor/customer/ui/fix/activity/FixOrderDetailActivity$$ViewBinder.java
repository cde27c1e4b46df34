/*
 * Looks up each of the nine views the order-detail screen uses, by resource id in the given
 * source. Each view is cast to its declared widget type and stored in the matching field of the
 * target activity. unbind later clears the same nine fields. Every lookup and cast passes the
 * field's name as its description, so a missing or mistyped view is reported against that field.
 */
package com.quavetor.customer.ui.fix.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.quavetor.customer.R;

public class FixOrderDetailActivity$$ViewBinder<T extends FixOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One scratch variable is reused for every lookup. Each findRequiredView is followed by a
    // castView with the same id and description, so the two steps always refer to the same field.
    View view;
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.fl_order_info, "field 'flOrderInfo'");
    target.flOrderInfo = (FrameLayout) finder.castView(view, R.id.fl_order_info, "field 'flOrderInfo'");
    view = finder.findRequiredView(source, R.id.fl_user_info, "field 'flUserInfo'");
    target.flUserInfo = (FrameLayout) finder.castView(view, R.id.fl_user_info, "field 'flUserInfo'");
    view = finder.findRequiredView(source, R.id.fl_my_evalute, "field 'flMyEvalute'");
    target.flMyEvalute = (FrameLayout) finder.castView(view, R.id.fl_my_evalute, "field 'flMyEvalute'");
    view = finder.findRequiredView(source, R.id.fl_work_info, "field 'flWorkInfo'");
    target.flWorkInfo = (FrameLayout) finder.castView(view, R.id.fl_work_info, "field 'flWorkInfo'");
    view = finder.findRequiredView(source, R.id.fl_send_info, "field 'flSendInfo'");
    target.flSendInfo = (FrameLayout) finder.castView(view, R.id.fl_send_info, "field 'flSendInfo'");
    view = finder.findRequiredView(source, R.id.fl_cancle_info, "field 'flCancleInfo'");
    target.flCancleInfo = (FrameLayout) finder.castView(view, R.id.fl_cancle_info, "field 'flCancleInfo'");
    view = finder.findRequiredView(source, R.id.fl_fix_info, "field 'flFixInfo'");
    target.flFixInfo = (FrameLayout) finder.castView(view, R.id.fl_fix_info, "field 'flFixInfo'");
    view = finder.findRequiredView(source, R.id.fl_mailfix_info, "field 'flMailfixInfo'");
    target.flMailfixInfo = (FrameLayout) finder.castView(view, R.id.fl_mailfix_info, "field 'flMailfixInfo'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field set in bind, so the target no longer holds its views after unbinding. A
    // field added to bind also needs a line here.
    target.swipeRefresh = null;
    target.flOrderInfo = null;
    target.flUserInfo = null;
    target.flMyEvalute = null;
    target.flWorkInfo = null;
    target.flSendInfo = null;
    target.flCancleInfo = null;
    target.flFixInfo = null;
    target.flMailfixInfo = null;
  }
}
