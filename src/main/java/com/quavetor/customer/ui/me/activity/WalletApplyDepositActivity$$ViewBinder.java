/*
 * Binds WalletApplyDepositActivity's amount and code inputs, balance text, add-account row and
 * account list to the layout. It routes taps on the code text, the add-account row and the commit
 * button to the activity. Every id is required, so a layout lacking one fails inside bind; unbind
 * clears the six fields but leaves the listeners in place.
 */
package com.quavetor.customer.ui.me.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

public class WalletApplyDepositActivity$$ViewBinder<T extends WalletApplyDepositActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_deposit_sum, "field 'etDepositSum'");
    target.etDepositSum = finder.castView(view, R.id.et_deposit_sum, "field 'etDepositSum'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onGetVerificationCode'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetVerificationCode();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deposit, "field 'tvDeposit'");
    target.tvDeposit = finder.castView(view, R.id.tv_deposit, "field 'tvDeposit'");
    // This click calls the public no-argument go2AddAccountUI, which opens the bank/Alipay choice
    // sheet, not the private overload that starts the add screen directly.
    view = finder.findRequiredView(source, R.id.rl_add_account, "field 'rlAddAccount' and method 'go2AddAccountUI'");
    target.rlAddAccount = finder.castView(view, R.id.rl_add_account, "field 'rlAddAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go2AddAccountUI();
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    // bt_commit binds only a method, so unbind has no field to clear for it.
    view = finder.findRequiredView(source, R.id.bt_commit, "method 'commit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etDepositSum = null;
    target.etCode = null;
    target.tvCode = null;
    target.tvDeposit = null;
    target.rlAddAccount = null;
    target.mRecyclerView = null;
  }
}
