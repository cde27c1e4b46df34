/*
 * Injects a FixPayOrderActivity with its presenter: the one held Provider is asked on each
 * injectMembers call, and its result is stored straight into the presenter field, which has to be
 * accessible within this package.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.FixPayOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of a FixPayOrderActivity from the provider.
 */
public final class FixPayOrderActivity_MembersInjector implements MembersInjector<FixPayOrderActivity> {
  private final Provider<FixPayOrderPresenter> presenterProvider;

  public FixPayOrderActivity_MembersInjector(Provider<FixPayOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FixPayOrderActivity> create(Provider<FixPayOrderPresenter> presenterProvider) {
    return new FixPayOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FixPayOrderActivity instance) {
    // Passing null ends in a NullPointerException, and no presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
