/*
 * Binds the three views of the distance sensor check screen to DeviceDistanceSensorActivity. bind
 * looks each id up in the source, fails if the view is missing, and casts it into the matching
 * field; unbind clears those fields.
 */
package com.quavetor.customer.ui.me.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quavetor.customer.R;

public class DeviceDistanceSensorActivity$$ViewBinder<T extends DeviceDistanceSensorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_guest_right, "field 'ivGuestRight'");
    target.ivGuestRight = finder.castView(view, R.id.iv_guest_right, "field 'ivGuestRight'");
    view = finder.findRequiredView(source, R.id.iv_guest_left, "field 'ivGuestLeft'");
    target.ivGuestLeft = finder.castView(view, R.id.iv_guest_left, "field 'ivGuestLeft'");
  }

  /**
   * Nulls the same three fields that bind sets, so the activity keeps no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTime = null;
    target.ivGuestRight = null;
    target.ivGuestLeft = null;
  }
}
