/*
 * Hands an existing MoreStoreActivity its MoreStorePresenter from a provider, so the activity gets
 * a presenter without constructing one itself.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.MoreStorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of a MoreStoreActivity from the provider.
 */
public final class MoreStoreActivity_MembersInjector implements MembersInjector<MoreStoreActivity> {
  private final Provider<MoreStorePresenter> presenterProvider;

  /**
   * Stored without a check; problems in the provider only surface in injectMembers.
   */
  public MoreStoreActivity_MembersInjector(Provider<MoreStorePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoreStoreActivity> create(Provider<MoreStorePresenter> presenterProvider) {
    return new MoreStoreActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MoreStoreActivity instance) {
    // A null activity is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Later injections overwrite this value.
    instance.presenter = presenterProvider.get();
  }

}
