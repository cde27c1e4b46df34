/*
 * Sets FixOrderListActivity's mPresenter from a presenter provider. create wraps the provider, and
 * injectMembers rejects a null target and then takes one presenter from the provider per call.
 */
package com.quavetor.customer.ui.fix.activity;

import com.quavetor.customer.ui.fix.presenter.FixOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixOrderListActivity_MembersInjector
    implements MembersInjector<FixOrderListActivity> {
  private final Provider<FixOrderListPresenter> mPresenterProvider;

  public FixOrderListActivity_MembersInjector(
      Provider<FixOrderListPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FixOrderListActivity> create(
      Provider<FixOrderListPresenter> mPresenterProvider) {
    return new FixOrderListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FixOrderListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() on each injection. Whether the presenter is new or shared depends on the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
