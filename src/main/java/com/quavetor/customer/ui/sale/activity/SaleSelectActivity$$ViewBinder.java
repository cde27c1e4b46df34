/*
 * Connects SaleSelectActivity to its layout: bind looks up five views by id in the source and
 * stores them in the activity's fields, then attaches click handlers that forward taps on four
 * other views to the activity's methods. unbind clears the stored fields. bind must run once the
 * layout holding these ids is in place, or the lookups fail.
 */
package com.quavetor.customer.ui.sale.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

public class SaleSelectActivity$$ViewBinder<T extends com.quavetor.customer.ui.sale.activity.SaleSelectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a missing id or a view of the wrong type fails during bind, and
   * the description string names the field or method in that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_order_sn, "field 'tvOrderSn'");
    target.tvOrderSn = (TextView) finder.castView(view, R.id.tv_order_sn, "field 'tvOrderSn'");
    view = (View) finder.findRequiredView(source, R.id.ll_no_sale, "field 'llNoSale'");
    target.llNoSale = (LinearLayout) finder.castView(view, R.id.ll_no_sale, "field 'llNoSale'");
    view = (View) finder.findRequiredView(source, R.id.ll_buttom, "field 'llButtom'");
    target.llButtom = (LinearLayout) finder.castView(view, R.id.ll_buttom, "field 'llButtom'");
    view = (View) finder.findRequiredView(source, R.id.rl_commit, "field 'rlCommit'");
    target.rlCommit = (RelativeLayout) finder.castView(view, R.id.rl_commit, "field 'rlCommit'");
    view = (View) finder.findRequiredView(source, R.id.expendlist, "field 'mExpandableListView'");
    target.mExpandableListView = (ExpandableListView) finder.castView(view, R.id.expendlist, "field 'mExpandableListView'");
    view = (View) finder.findRequiredView(source, R.id.rl_go_order_detail, "method 'onGo2OrderDetail'");
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so quick double taps do not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGo2OrderDetail();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_apply_sale, "method 'onGo2ApplySale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGo2ApplySale();
      }
    });
    // This id and the next one both route to onCommitNewOrder.
    view = (View) finder.findRequiredView(source, R.id.tv_new_order, "method 'onCommitNewOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitNewOrder();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_commit_new_order, "method 'onCommitNewOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitNewOrder();
      }
    });
  }

  /**
   * Only the five field references are cleared; the click listeners stay on their views and still
   * hold target.
   */
  @Override public void unbind(T target) {
    target.tvOrderSn = null;
    target.llNoSale = null;
    target.llButtom = null;
    target.rlCommit = null;
    target.mExpandableListView = null;
  }
}
