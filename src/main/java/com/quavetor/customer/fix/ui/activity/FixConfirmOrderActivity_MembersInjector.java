/*
 * Fills the presenter field of FixConfirmOrderActivity with a FixConfirmOrderPresenter from the
 * held Provider. The activity must already be constructed, and each call asks the provider again.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.FixConfirmOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixConfirmOrderActivity_MembersInjector implements MembersInjector<FixConfirmOrderActivity> {
  private final Provider<FixConfirmOrderPresenter> presenterProvider;

  public FixConfirmOrderActivity_MembersInjector(Provider<FixConfirmOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FixConfirmOrderActivity instance) {
    // Null targets throw at once, and the provider is never asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FixConfirmOrderActivity> create(Provider<FixConfirmOrderPresenter> presenterProvider) {
    return new FixConfirmOrderActivity_MembersInjector(presenterProvider);
  }
}
