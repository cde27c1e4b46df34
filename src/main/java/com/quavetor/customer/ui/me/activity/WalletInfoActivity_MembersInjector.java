/*
 * Supplies the wallet activity with its presenter. The injector keeps a Provider and, on each
 * injectMembers call, stores the result of get() in mPresenter.
 */
package com.quavetor.customer.ui.me.activity;

import com.quavetor.customer.ui.me.presenter.WalletInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletInfoActivity_MembersInjector implements MembersInjector<WalletInfoActivity> {
  private final Provider<WalletInfoPresenter> mPresenterProvider;

  public WalletInfoActivity_MembersInjector(Provider<WalletInfoPresenter> mPresenterProvider) {  
    // This runs only when Java assertions are enabled. Otherwise a null provider is kept and fails
    // later, in injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WalletInfoActivity> create(Provider<WalletInfoPresenter> mPresenterProvider) {  
    return new WalletInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletInfoActivity instance) {  
    // A null activity is rejected at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

}
