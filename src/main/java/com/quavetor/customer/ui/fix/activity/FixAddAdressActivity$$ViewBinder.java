/*
 * Connects the address activity to its layout. bind looks up each required view by id and stores
 * the five text fields in the target. It then attaches click listeners that forward taps on the
 * save button and on the province, city and district rows to the target's handlers. unbind
 * releases the field references afterwards.
 */
package com.quavetor.customer.ui.fix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

public class FixAddAdressActivity$$ViewBinder<T extends FixAddAdressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, naming the field or method in
    // the message, so a layout missing any of these ids fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.et_detail, "field 'etDetail'");
    target.etDetail = finder.castView(view, R.id.et_detail, "field 'etDetail'");
    view = finder.findRequiredView(source, R.id.tv_provice, "field 'tvProvice'");
    target.tvProvice = finder.castView(view, R.id.tv_provice, "field 'tvProvice'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_save_address, "method 'onSaveAddress'");
    // DebouncingOnClickListener drops a second click arriving before the first has been handled,
    // so a quick double tap on save sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSaveAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_provice, "method 'onChooseProvice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onChooseProvice();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_city, "method 'onChooseCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onChooseCity();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_area, "method 'onChooseArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onChooseArea();
      }
    });
  }

  /**
   * Only the five view fields are cleared; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.etUsername = null;
    target.etDetail = null;
    target.tvProvice = null;
    target.tvCity = null;
    target.tvArea = null;
  }
}
