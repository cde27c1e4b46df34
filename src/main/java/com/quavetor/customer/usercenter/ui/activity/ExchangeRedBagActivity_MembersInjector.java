/*
 * Sets the presenter field of an ExchangeRedBagActivity that already exists, from the
 * ExchangeRedBagPresenter Provider held since construction. The static create() just calls the
 * constructor.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.ExchangeRedBagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeRedBagActivity_MembersInjector
    implements MembersInjector<ExchangeRedBagActivity> {
  private final Provider<ExchangeRedBagPresenter> presenterProvider;

  public ExchangeRedBagActivity_MembersInjector(
      Provider<ExchangeRedBagPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ExchangeRedBagActivity instance) {
    // A null target throws a NullPointerException before the provider is reached, so nothing is
    // fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each call, so whether one presenter is shared depends on the
    // binding behind it.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ExchangeRedBagActivity> create(
      Provider<ExchangeRedBagPresenter> presenterProvider) {
    return new ExchangeRedBagActivity_MembersInjector(presenterProvider);
  }
}
