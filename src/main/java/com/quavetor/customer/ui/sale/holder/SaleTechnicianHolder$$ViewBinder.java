/*
 * Binds SaleTechnicianHolder's portrait image, name and number text views and rating bar by id,
 * and sends clicks on the tv_contact view to onNeedHelp; unbind nulls the four stored views.
 */
package com.quavetor.customer.ui.sale.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

public class SaleTechnicianHolder$$ViewBinder<T extends SaleTechnicianHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_work, "field 'ivWork'");
    target.ivWork = finder.castView(view, R.id.iv_work, "field 'ivWork'");
    view = finder.findRequiredView(source, R.id.tv_work_name, "field 'tvWorkName'");
    target.tvWorkName = finder.castView(view, R.id.tv_work_name, "field 'tvWorkName'");
    view = finder.findRequiredView(source, R.id.tv_work_phone, "field 'tvWorkPhone'");
    target.tvWorkPhone = finder.castView(view, R.id.tv_work_phone, "field 'tvWorkPhone'");
    view = finder.findRequiredView(source, R.id.rb_work, "field 'rbWork'");
    target.rbWork = finder.castView(view, R.id.rb_work, "field 'rbWork'");
    // tv_contact is looked up only to attach the listener and is never stored; a missing id is
    // reported against onNeedHelp.
    view = finder.findRequiredView(source, R.id.tv_contact, "method 'onNeedHelp'");
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap runs onNeedHelp once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onNeedHelp();
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivWork = null;
    target.tvWorkName = null;
    target.tvWorkPhone = null;
    target.rbWork = null;
  }
}
