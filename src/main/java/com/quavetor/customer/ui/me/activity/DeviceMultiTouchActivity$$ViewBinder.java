/*
 * Wires the views of DeviceMultiTouchActivity. bind looks each id up in the source, fails if a
 * view is missing and casts it into the named field. For the six circle views it also sets a
 * debounced click listener that calls the matching onOval method. unbind clears every field that
 * bind set, but the click listeners stay on the views.
 */
package com.quavetor.customer.ui.me.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

public class DeviceMultiTouchActivity$$ViewBinder<T extends DeviceMultiTouchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, and it appears in the error raised when
    // the view is absent.
    view = finder.findRequiredView(source, R.id.tv_ovalone, "field 'tvOvalOne' and method 'onOvalOne'");
    target.tvOvalOne = finder.castView(view, R.id.tv_ovalone, "field 'tvOvalOne'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the next frame, so a quick double tap makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onOvalOne();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ovaltwo, "field 'tvOvaltwo' and method 'onOvalTwo'");
    target.tvOvaltwo = finder.castView(view, R.id.tv_ovaltwo, "field 'tvOvaltwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onOvalTwo();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ovalthree, "field 'tvOvalthree' and method 'onOvalThree'");
    target.tvOvalthree = finder.castView(view, R.id.tv_ovalthree, "field 'tvOvalthree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onOvalThree();
      }
    });
    // The two containers get no listener; the activity only shows or hides them.
    view = finder.findRequiredView(source, R.id.rl_two, "field 'rlTwo'");
    target.rlTwo = finder.castView(view, R.id.rl_two, "field 'rlTwo'");
    view = finder.findRequiredView(source, R.id.rl_three, "field 'rlThree'");
    target.rlThree = finder.castView(view, R.id.rl_three, "field 'rlThree'");
    // The last three circles each call their own handler, and those handlers feed one shared sum
    // in the activity.
    view = finder.findRequiredView(source, R.id.tv_ovalfour, "field 'tvOvalfour' and method 'onOvalFour'");
    target.tvOvalfour = finder.castView(view, R.id.tv_ovalfour, "field 'tvOvalfour'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onOvalFour();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ovalfive, "field 'tvOvalfive' and method 'onOvalFive'");
    target.tvOvalfive = finder.castView(view, R.id.tv_ovalfive, "field 'tvOvalfive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onOvalFive();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ovalsix, "field 'tvOvalsix' and method 'onOvalSix'");
    target.tvOvalsix = finder.castView(view, R.id.tv_ovalsix, "field 'tvOvalsix'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onOvalSix();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    target.tvOvalOne = null;
    target.tvOvaltwo = null;
    target.tvOvalthree = null;
    target.rlTwo = null;
    target.rlThree = null;
    target.tvOvalfour = null;
    target.tvOvalfive = null;
    target.tvOvalsix = null;
    target.tvTime = null;
  }
}
