/*
 * Binds the activity's views: it looks up the required recycler view and stores it in the target's
 * field, and puts a debouncing click listener on the confirm-pay view that calls the target's
 * confirmPay. Unbinding clears only the recycler view field.
 */
package com.quavetor.customer.ui.fix.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

public class FixOrderPayActivity$$ViewBinder<T extends FixOrderPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, so the layout must contain
    // both views.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_confirm_pay, "method 'confirmPay'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.confirmPay();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
