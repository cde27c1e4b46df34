/*
 * Gives a FixHeadLineActivity its presenter. The injector holds one Provider and, on each
 * injectMembers call, writes that provider's current result into the activity's presenter field,
 * which must therefore be visible within this package.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.FixHeadLinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of a FixHeadLineActivity from the provider.
 */
public final class FixHeadLineActivity_MembersInjector implements MembersInjector<FixHeadLineActivity> {
  private final Provider<FixHeadLinePresenter> presenterProvider;

  public FixHeadLineActivity_MembersInjector(Provider<FixHeadLinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FixHeadLineActivity> create(Provider<FixHeadLinePresenter> presenterProvider) {
    return new FixHeadLineActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FixHeadLineActivity instance) {
    // A null activity raises a NullPointerException and the provider is never asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
