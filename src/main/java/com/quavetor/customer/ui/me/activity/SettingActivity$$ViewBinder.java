/*
 * Wires SettingActivity's entries. bind stores the log-out entry in svLoginOut and gives it a
 * debounced listener calling loginOut. The about-us entry gets only a listener calling aboutUs.
 * unbind clears the single stored field.
 */
package com.quavetor.customer.ui.me.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

public class SettingActivity$$ViewBinder<T extends com.quavetor.customer.ui.me.activity.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A single lookup serves both the field and the listener, so the description names both in
    // case the view is missing.
    view = finder.findRequiredView(source, R.id.sv_login_out, "field 'svLoginOut' and method 'loginOut'");
    target.svLoginOut = finder.castView(view, R.id.sv_login_out, "field 'svLoginOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.loginOut();
      }
    });
    view = finder.findRequiredView(source, R.id.sv_about_us, "method 'aboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.aboutUs();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only svLoginOut was stored on the target, so it is the only field to clear.
    target.svLoginOut = null;
  }
}
