/*
 * Wires MyOrderActivity's two order cards. bind finds each card by id, failing if either is
 * missing, and attaches a debounced listener that calls go2FixOrder or go2RecycleOrder. No fields
 * are stored on the target, so unbind has nothing to clear.
 */
package com.quavetor.customer.ui.me.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

public class MyOrderActivity$$ViewBinder<T extends com.quavetor.customer.ui.me.activity.MyOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cv_fix_order, "method 'go2FixOrder'");
    // Debouncing keeps a rapid double tap from opening the list screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.go2FixOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.cv_recycle_order, "method 'go2RecycleOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.go2RecycleOrder();
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
