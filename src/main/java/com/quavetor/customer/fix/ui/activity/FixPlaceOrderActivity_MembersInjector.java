/*
 * Fills the presenter of an already created FixPlaceOrderActivity. Dagger calls injectMembers
 * because Android, not Dagger, constructs activities.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.FixPlaceOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of a FixPlaceOrderActivity from the provider.
 */
public final class FixPlaceOrderActivity_MembersInjector implements MembersInjector<FixPlaceOrderActivity> {
  /**
   * Kept as a provider, so every injectMembers call asks it again rather than reusing one
   * instance.
   */
  private final Provider<FixPlaceOrderPresenter> presenterProvider;

  public FixPlaceOrderActivity_MembersInjector(Provider<FixPlaceOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FixPlaceOrderActivity> create(Provider<FixPlaceOrderPresenter> presenterProvider) {
    return new FixPlaceOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FixPlaceOrderActivity instance) {
    // A null target fails here with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
