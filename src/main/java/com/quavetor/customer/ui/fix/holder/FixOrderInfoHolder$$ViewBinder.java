/*
 * Connects the order-info layout to a FixOrderInfoHolder. bind finds each required view under the
 * source and casts it into the matching holder field. It also attaches debounced click listeners
 * that send taps on the pay and help views to onPay and onNeedHelp. unbind later clears the seven
 * view fields, but the listeners stay attached to the views.
 */
package com.quavetor.customer.ui.fix.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

public class FixOrderInfoHolder$$ViewBinder<T extends FixOrderInfoHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not found under the source. The description string
    // names the field or method so that the failure points at it.
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    // castView fails when the found view does not fit the field's type, so tv_order_num in the
    // layout must be a TextView.
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'tvBrand'");
    target.tvBrand = finder.castView(view, R.id.tv_brand, "field 'tvBrand'");
    view = finder.findRequiredView(source, R.id.tv_trouble, "field 'tvTrouble'");
    target.tvTrouble = finder.castView(view, R.id.tv_trouble, "field 'tvTrouble'");
    view = finder.findRequiredView(source, R.id.tv_fix_total, "field 'tvFixTotal'");
    target.tvFixTotal = finder.castView(view, R.id.tv_fix_total, "field 'tvFixTotal'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
    // The pay view is both a stored field and a click target, so one lookup serves the cast and
    // the listener.
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onPay'");
    target.tvPay = finder.castView(view, R.id.tv_pay, "field 'tvPay'");
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not launch the pay
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onPay();
      }
    });
    // The help view is only a click target and is never stored, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.tv_help, "method 'onNeedHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onNeedHelp();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped, and the views keep their click listeners. Reading a
    // field after this gives null.
    target.tvOrderNum = null;
    target.tvCreateTime = null;
    target.tvBrand = null;
    target.tvTrouble = null;
    target.tvFixTotal = null;
    target.tvOrderStatus = null;
    target.tvPay = null;
  }
}
