/*
 * Wires WalletAddAccountActivity's widgets and click handlers to the inflated layout, following
 * the activity's @Bind and @OnClick annotations. bind looks up each id in source and stores the
 * cast view in the target field. For clickable ids it also attaches a debounced listener that
 * calls the matching activity method. unbind later clears the same ten fields, and bind can only
 * succeed once the layout containing every id is in place.
 */
package com.quavetor.customer.ui.me.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

public class WalletAddAccountActivity$$ViewBinder<T extends WalletAddAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the description string, if the id is absent from source.
    // castView does the same if the view does not match the field's type. So a layout missing any
    // of these ids fails here at bind time rather than on first use.
    view = finder.findRequiredView(source, R.id.tv_service_agreement, "field 'tvServiceAgreement' and method 'onServiceAgreement'");
    target.tvServiceAgreement = finder.castView(view, R.id.tv_service_agreement, "field 'tvServiceAgreement'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the main thread has moved on, so a fast double tap calls onServiceAgreement once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceAgreement();
      }
    });
    view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
    target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
    view = finder.findRequiredView(source, R.id.et_account_name, "field 'etAccountName'");
    target.etAccountName = finder.castView(view, R.id.et_account_name, "field 'etAccountName'");
    view = finder.findRequiredView(source, R.id.et_account_bank, "field 'etAccountBank'");
    target.etAccountBank = finder.castView(view, R.id.et_account_bank, "field 'etAccountBank'");
    view = finder.findRequiredView(source, R.id.et_account_bank_num, "field 'etAccountBankNum'");
    target.etAccountBankNum = finder.castView(view, R.id.et_account_bank_num, "field 'etAccountBankNum'");
    view = finder.findRequiredView(source, R.id.et_account_apliy_num, "field 'etAccountApliyNum'");
    target.etAccountApliyNum = finder.castView(view, R.id.et_account_apliy_num, "field 'etAccountApliyNum'");
    view = finder.findRequiredView(source, R.id.et_account_remark, "field 'etAccountRemark'");
    target.etAccountRemark = finder.castView(view, R.id.et_account_remark, "field 'etAccountRemark'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onGetVerificationCode'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetVerificationCode();
      }
    });
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    // tv_accept_agreement and bt_add_account bind only a method, so the activity keeps no field
    // for them and unbind has nothing to clear for these two.
    view = finder.findRequiredView(source, R.id.tv_accept_agreement, "method 'onAcceptAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptAgreement();
      }
    });
    view = finder.findRequiredView(source, R.id.bt_add_account, "method 'commit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared; the click listeners stay on the views and still hold target until
    // the views themselves are released.
    target.tvServiceAgreement = null;
    target.cbAgreement = null;
    target.etAccountName = null;
    target.etAccountBank = null;
    target.etAccountBankNum = null;
    target.etAccountApliyNum = null;
    target.etAccountRemark = null;
    target.tvPhone = null;
    target.tvCode = null;
    target.etCode = null;
  }
}
