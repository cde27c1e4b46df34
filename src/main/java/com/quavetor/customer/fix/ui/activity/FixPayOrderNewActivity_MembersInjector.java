/*
 * Hands a FixPayOrderNewActivity its presenter. One Provider backs the field; each injectMembers
 * call fetches from it once and assigns the result directly to the presenter field, so that field
 * must be visible inside this package.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.FixPayOrderNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of a FixPayOrderNewActivity from the provider.
 */
public final class FixPayOrderNewActivity_MembersInjector implements MembersInjector<FixPayOrderNewActivity> {
  private final Provider<FixPayOrderNewPresenter> presenterProvider;

  public FixPayOrderNewActivity_MembersInjector(Provider<FixPayOrderNewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FixPayOrderNewActivity> create(Provider<FixPayOrderNewPresenter> presenterProvider) {
    return new FixPayOrderNewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FixPayOrderNewActivity instance) {
    // A null activity is refused with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
