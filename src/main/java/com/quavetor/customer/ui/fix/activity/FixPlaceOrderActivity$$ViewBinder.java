/*
 * Connects a FixPlaceOrderActivity's views to its fields and click handlers. bind finds each
 * required view by resource id in the source and casts it into the matching target field. For
 * tappable views it attaches a debouncing listener that calls the target's method. unbind later
 * nulls the seven view fields, so bind must run before the activity reads any of them.
 */
package com.quavetor.customer.ui.fix.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

public class FixPlaceOrderActivity$$ViewBinder<T extends FixPlaceOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView reports the quoted description when an id is absent, so a layout missing one
   * of these ids fails here rather than leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.et_detail, "field 'etDetail'");
    target.etDetail = finder.castView(view, R.id.et_detail, "field 'etDetail'");
    // tv_code is both a field and a click target, so the one looked-up view is cast into tvCode
    // and also given the getCode listener.
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'getCode'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it has already
    // handled, so a quick double tap on the code button calls getCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getCode();
      }
    });
    view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
    target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
    // This view and the next three are bound only for clicks; no field holds them, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_service_address, "method 'chooseServiceAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.chooseServiceAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_accept_agreement, "method 'onAcceptAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAcceptAgreement();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_customer_agreement, "method 'go2CustomerAgreeMentUI'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.go2CustomerAgreeMentUI();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fix_agreement, "method 'go2fIXAgreeMentUI'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.go2fIXAgreeMentUI();
      }
    });
    // The confirm button is debounced like the others, which keeps a fast double tap from calling
    // confirmOrder twice.
    view = finder.findRequiredView(source, R.id.tv_confirm_order, "method 'confirmOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.confirmOrder();
      }
    });
  }

  /**
   * Nulls only the seven view fields set in bind; the click listeners attached in bind are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.tvAddress = null;
    target.etUsername = null;
    target.etPhone = null;
    target.etCode = null;
    target.etDetail = null;
    target.tvCode = null;
    target.cbAgreement = null;
  }
}
