/*
 * Wires the wallet screen to its layout. bind finds three required TextViews and stores them in
 * the activity's fields, then attaches click listeners to six views. Each listener forwards to one
 * activity method: the question area opens the explanation dialog, and the five option rows open
 * other screens. unbind clears only the three TextView fields, and the listeners stay on their
 * views.
 */
package com.quavetor.customer.ui.me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

public class WalletInfoActivity$$ViewBinder<T extends WalletInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when an id is missing from the inflated
    // layout, so every id listed here must exist in it.
    view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.tv_total_money, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.tv_wallet_blance, "field 'tvWalletBlance'");
    target.tvWalletBlance = finder.castView(view, R.id.tv_wallet_blance, "field 'tvWalletBlance'");
    view = finder.findRequiredView(source, R.id.tv_income_money, "field 'tvIncomeMoney'");
    target.tvIncomeMoney = finder.castView(view, R.id.tv_income_money, "field 'tvIncomeMoney'");
    view = finder.findRequiredView(source, R.id.fl_question, "method 'showEnterMoneyDialog'");
    // DebouncingOnClickListener ignores further clicks while one is being handled, so a quick
    // double tap calls showEnterMoneyDialog only once. The same applies to the five listeners
    // below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showEnterMoneyDialog();
      }
    });
    view = finder.findRequiredView(source, R.id.wov_my_redbag, "method 'go2RedBagUI'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.go2RedBagUI();
      }
    });
    view = finder.findRequiredView(source, R.id.wov_apply_present, "method 'go2ApplyDepositUI'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.go2ApplyDepositUI();
      }
    });
    view = finder.findRequiredView(source, R.id.wov_present_account, "method 'go2PresentAccountBagUI'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.go2PresentAccountBagUI();
      }
    });
    view = finder.findRequiredView(source, R.id.wov_capital_detail, "method 'go2CapitalDetailUI'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.go2CapitalDetailUI();
      }
    });
    view = finder.findRequiredView(source, R.id.wov_common_problem, "method 'go2CommonProblemUI'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.go2CommonProblemUI();
      }
    });
  }

  /**
   * The six click views were never stored in fields, so the three text views are all there is to
   * clear.
   */
  @Override public void unbind(T target) {
    target.tvTotalMoney = null;
    target.tvWalletBlance = null;
    target.tvIncomeMoney = null;
  }
}
