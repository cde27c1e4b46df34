/*
 * Wires FixOrderHolder's confirm row to go2PlaceOrder through a debounced click listener. Unbind
 * does nothing because no fields are bound.
 */
package com.quavetor.customer.ui.fix.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

public class FixOrderHolder$$ViewBinder<T extends FixOrderHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_confirm, "method 'go2PlaceOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go2PlaceOrder();
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
