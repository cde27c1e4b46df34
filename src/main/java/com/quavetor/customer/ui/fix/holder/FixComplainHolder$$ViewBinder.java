/*
 * Attaches debounced click listeners to three FixComplainHolder views (door address, service
 * address and contact), each calling the matching holder method.
 */
package com.quavetor.customer.ui.fix.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

public class FixComplainHolder$$ViewBinder<T extends FixComplainHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_door_address, "method 'go2DoorAddress'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap starts one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go2DoorAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_service_address, "method 'goServiceAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goServiceAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_contact, "method 'contactCustomer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.contactCustomer();
      }
    });
  }

  /**
   * Nothing is cleared because no fields were bound; only listeners were attached to the views.
   */
  @Override
  public void unbind(T target) {
  }
}
