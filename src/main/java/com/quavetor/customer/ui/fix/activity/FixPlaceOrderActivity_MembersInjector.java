/*
 * Supplies a FixPlaceOrderActivity with its presenter: create wraps a provider, and injectMembers
 * takes a presenter from it and stores it in the activity's mPresenter field. This must run before
 * any code that uses mPresenter, such as init.
 */
package com.quavetor.customer.ui.fix.activity;

import com.quavetor.customer.ui.fix.presenter.FixPlaceOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixPlaceOrderActivity_MembersInjector
    implements MembersInjector<FixPlaceOrderActivity> {
  private final Provider<FixPlaceOrderPresenter> mPresenterProvider;

  public FixPlaceOrderActivity_MembersInjector(
      Provider<FixPlaceOrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FixPlaceOrderActivity> create(
      Provider<FixPlaceOrderPresenter> mPresenterProvider) {
    return new FixPlaceOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FixPlaceOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the presenter is new or shared depends on the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
