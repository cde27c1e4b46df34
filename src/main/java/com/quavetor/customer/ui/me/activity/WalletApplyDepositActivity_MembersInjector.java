/*
 * Sets WalletApplyDepositActivity's mPresenter from the given provider on each injectMembers call,
 * and throws NullPointerException for a null activity; the static create only wraps the
 * constructor.
 */
package com.quavetor.customer.ui.me.activity;

import com.quavetor.customer.ui.me.presenter.WalletApplyDepositPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletApplyDepositActivity_MembersInjector
    implements MembersInjector<WalletApplyDepositActivity> {
  private final Provider<WalletApplyDepositPresenter> mPresenterProvider;

  public WalletApplyDepositActivity_MembersInjector(
      Provider<WalletApplyDepositPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WalletApplyDepositActivity> create(
      Provider<WalletApplyDepositPresenter> mPresenterProvider) {
    return new WalletApplyDepositActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletApplyDepositActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new get(), so whether activities share one presenter depends on how the
    // provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }
}
