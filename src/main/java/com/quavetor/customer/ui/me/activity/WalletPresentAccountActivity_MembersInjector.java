/*
 * Supplies the withdrawal-account activity with its presenter. The injector holds a Provider and,
 * on each injectMembers call, assigns the result of get() to the activity's mPresenter.
 */
package com.quavetor.customer.ui.me.activity;

import com.quavetor.customer.ui.me.presenter.WalletPresentAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletPresentAccountActivity_MembersInjector implements MembersInjector<WalletPresentAccountActivity> {
  private final Provider<WalletPresentAccountPresenter> mPresenterProvider;

  public WalletPresentAccountActivity_MembersInjector(Provider<WalletPresentAccountPresenter> mPresenterProvider) {  
    // This runs only when Java assertions are enabled. Otherwise a null provider is stored and
    // fails later, in injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WalletPresentAccountActivity> create(Provider<WalletPresentAccountPresenter> mPresenterProvider) {  
    return new WalletPresentAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletPresentAccountActivity instance) {  
    // A null activity is rejected at once with a NullPointerException, before the provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

}
