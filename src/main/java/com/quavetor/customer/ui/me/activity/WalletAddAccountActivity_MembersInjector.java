/*
 * Fills WalletAddAccountActivity's mPresenter from a presenter provider, and injectMembers rejects
 * a null activity with NullPointerException. Each call takes a fresh get() from the provider, so
 * whether the presenter is shared depends on the provider's scope.
 */
package com.quavetor.customer.ui.me.activity;

import com.quavetor.customer.ui.me.presenter.WalletAddAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletAddAccountActivity_MembersInjector
    implements MembersInjector<WalletAddAccountActivity> {
  private final Provider<WalletAddAccountPresenter> mPresenterProvider;

  public WalletAddAccountActivity_MembersInjector(
      Provider<WalletAddAccountPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WalletAddAccountActivity> create(
      Provider<WalletAddAccountPresenter> mPresenterProvider) {
    return new WalletAddAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletAddAccountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
