/*
 * Sets FixOrderDetailActivity's mPresenter from a presenter provider. create wraps the provider,
 * and injectMembers rejects a null target and then takes one presenter from the provider per call.
 */
package com.quavetor.customer.ui.fix.activity;

import com.quavetor.customer.ui.fix.presenter.FixOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixOrderDetailActivity_MembersInjector
    implements MembersInjector<FixOrderDetailActivity> {
  private final Provider<FixOrderDetailPresenter> mPresenterProvider;

  public FixOrderDetailActivity_MembersInjector(
      Provider<FixOrderDetailPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FixOrderDetailActivity> create(
      Provider<FixOrderDetailPresenter> mPresenterProvider) {
    return new FixOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FixOrderDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() on each injection. Whether the presenter is new or shared depends on the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
