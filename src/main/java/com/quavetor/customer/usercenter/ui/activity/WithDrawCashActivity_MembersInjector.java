/*
 * Gives WithDrawCashActivity a WithDrawCashPresenter. create or the constructor keeps one
 * Provider, and injectMembers fetches a presenter from it on each call for the activity's
 * presenter field.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.WithDrawCashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawCashActivity_MembersInjector implements MembersInjector<WithDrawCashActivity> {
  private final Provider<WithDrawCashPresenter> presenterProvider;

  public WithDrawCashActivity_MembersInjector(Provider<WithDrawCashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithDrawCashActivity> create(
      Provider<WithDrawCashPresenter> presenterProvider) {
    return new WithDrawCashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithDrawCashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The field is assigned directly from this class, so it must stay non-private; calling
      // injectMembers again overwrites it.
      instance.presenter = presenterProvider.get();
    }
  }
}
