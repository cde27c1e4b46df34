/*
 * Injects the presenter field of a CancelOrderActivity by asking a Provider of
 * FixOrderDetailPresenter on each call. The presenter type is the order-detail presenter, not one
 * specific to cancelling.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.FixOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelOrderActivity_MembersInjector implements MembersInjector<CancelOrderActivity> {
  private final Provider<FixOrderDetailPresenter> presenterProvider;

  public CancelOrderActivity_MembersInjector(Provider<FixOrderDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CancelOrderActivity instance) {
    // Null targets are refused before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CancelOrderActivity> create(Provider<FixOrderDetailPresenter> presenterProvider) {
    return new CancelOrderActivity_MembersInjector(presenterProvider);
  }
}
