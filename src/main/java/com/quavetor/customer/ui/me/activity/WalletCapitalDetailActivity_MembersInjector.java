/*
 * Supplies the capital-detail activity with its presenter. The injector keeps a Provider, and each
 * injectMembers call stores the result of get() in the activity's mPresenter.
 */
package com.quavetor.customer.ui.me.activity;

import com.quavetor.customer.ui.me.presenter.WalletCapitalDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletCapitalDetailActivity_MembersInjector implements MembersInjector<WalletCapitalDetailActivity> {
  private final Provider<WalletCapitalDetailPresenter> mPresenterProvider;

  public WalletCapitalDetailActivity_MembersInjector(Provider<WalletCapitalDetailPresenter> mPresenterProvider) {  
    // This runs only when Java assertions are enabled. Otherwise a null provider is kept and fails
    // later, inside injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WalletCapitalDetailActivity> create(Provider<WalletCapitalDetailPresenter> mPresenterProvider) {  
    return new WalletCapitalDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletCapitalDetailActivity instance) {  
    // A null activity is rejected at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

}
