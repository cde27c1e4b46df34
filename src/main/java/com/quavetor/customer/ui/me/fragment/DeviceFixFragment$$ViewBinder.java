/*
 * Connects a DeviceFixFragment to its layout. bind looks up ten views by resource id and stores
 * them in the fragment's fields, then attaches click handlers that call five of the fragment's
 * methods. The Finder reads each view from the given source object. Every lookup is required, so
 * if a layout lacks one of these ids, bind fails with the quoted field or method name in its
 * message. unbind clears only the ten view fields. It leaves the click listeners set on the views.
 */
package com.quavetor.customer.ui.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

public class DeviceFixFragment$$ViewBinder<T extends DeviceFixFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup in turn, and it is overwritten before every cast or listener
    // assignment.
    View view;
    // castView casts the found view to the type of the target field, here a TextView. The
    // description string is used only in error messages.
    view = finder.findRequiredView(source, R.id.tv_storage, "field 'tvStorage'");
    target.tvStorage = finder.castView(view, R.id.tv_storage, "field 'tvStorage'");
    view = finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'");
    target.tvPower = finder.castView(view, R.id.tv_power, "field 'tvPower'");
    view = finder.findRequiredView(source, R.id.iv_sensor_icon, "field 'ivSensor'");
    target.ivSensor = finder.castView(view, R.id.iv_sensor_icon, "field 'ivSensor'");
    view = finder.findRequiredView(source, R.id.iv_touch, "field 'ivTouch'");
    target.ivTouch = finder.castView(view, R.id.iv_touch, "field 'ivTouch'");
    view = finder.findRequiredView(source, R.id.tv_per_num, "field 'tvPowerNum'");
    target.tvPowerNum = finder.castView(view, R.id.tv_per_num, "field 'tvPowerNum'");
    view = finder.findRequiredView(source, R.id.iv_light, "field 'ivLight'");
    target.ivLight = finder.castView(view, R.id.iv_light, "field 'ivLight'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'mHProgressBar'");
    target.mHProgressBar = finder.castView(view, R.id.progressbar, "field 'mHProgressBar'");
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'ivClear'");
    target.ivClear = finder.castView(view, R.id.iv_clear, "field 'ivClear'");
    view = finder.findRequiredView(source, R.id.tv_clear_des, "field 'tvClearDes'");
    target.tvClearDes = finder.castView(view, R.id.tv_clear_des, "field 'tvClearDes'");
    view = finder.findRequiredView(source, R.id.tv_ram, "field 'tvRam'");
    target.tvRam = finder.castView(view, R.id.tv_ram, "field 'tvRam'");
    // Views bound only for clicks are not stored in any field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.rl_check_distance_sensor, "method 'go2CheckDistanceSensor'");
    // A DebouncingOnClickListener drops repeated taps that arrive in quick succession, so a double
    // tap starts the target activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go2CheckDistanceSensor();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_multi_touch, "method 'go2MultiTouch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go2MultiTouch();
      }
    });
    // go2CheckUI is bound to the text view tv_check rather than to a row layout.
    view = finder.findRequiredView(source, R.id.tv_check, "method 'go2CheckUI'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go2CheckUI();
      }
    });
    // Debouncing adds to clearDust's own mIsClear guard; the guard is what blocks a second clear
    // run while one is in progress.
    view = finder.findRequiredView(source, R.id.rl_clear_dust, "method 'clearDust'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearDust();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * The fragment's onDestroyView reaches this method through ButterKnife.unbind. After that, the
   * EventBus handlers there see null fields and return early.
   */
  @Override
  public void unbind(T target) {
    target.tvStorage = null;
    target.tvPower = null;
    target.ivSensor = null;
    target.ivTouch = null;
    target.tvPowerNum = null;
    target.ivLight = null;
    target.mHProgressBar = null;
    target.ivClear = null;
    target.tvClearDes = null;
    target.tvRam = null;
  }
}
