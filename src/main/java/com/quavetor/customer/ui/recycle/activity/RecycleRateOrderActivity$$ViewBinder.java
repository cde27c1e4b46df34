/*
 * Binds the rating screen's three frame-layout containers to the activity's fields, and clears
 * them again. bind finds each view by id in the source, requires it to exist, casts it and stores
 * it. unbind sets the same three fields back to null, so the activity stops holding those views.
 */
package com.quavetor.customer.ui.recycle.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.quavetor.customer.R;

public class RecycleRateOrderActivity$$ViewBinder<T extends RecycleRateOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_not_rate, "field 'flNotRate'");
    target.flNotRate = finder.castView(view, R.id.fl_not_rate, "field 'flNotRate'");
    view = finder.findRequiredView(source, R.id.fl_has_rate, "field 'flHasRate'");
    target.flHasRate = finder.castView(view, R.id.fl_has_rate, "field 'flHasRate'");
    view = finder.findRequiredView(source, R.id.fl_work_info, "field 'flWorkInfo'");
    target.flWorkInfo = finder.castView(view, R.id.fl_work_info, "field 'flWorkInfo'");
  }

  @Override public void unbind(T target) {
    target.flNotRate = null;
    target.flHasRate = null;
    target.flWorkInfo = null;
  }
}
