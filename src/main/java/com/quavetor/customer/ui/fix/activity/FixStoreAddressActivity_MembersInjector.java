/*
 * Assigns a FixStoreAddressPresenter to an activity's mPresenter field. create wraps a provider in
 * a new injector, and each injectMembers call takes a value from that provider's get, so whether
 * activities share one presenter depends on the provider.
 */
package com.quavetor.customer.ui.fix.activity;

import com.quavetor.customer.ui.fix.presenter.FixStoreAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixStoreAddressActivity_MembersInjector
    implements MembersInjector<FixStoreAddressActivity> {
  private final Provider<FixStoreAddressPresenter> mPresenterProvider;

  public FixStoreAddressActivity_MembersInjector(
      Provider<FixStoreAddressPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FixStoreAddressActivity> create(
      Provider<FixStoreAddressPresenter> mPresenterProvider) {
    return new FixStoreAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FixStoreAddressActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
