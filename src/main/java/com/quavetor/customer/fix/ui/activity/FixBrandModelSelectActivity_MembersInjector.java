/*
 * Injects the presenter of FixBrandModelSelectActivity. The Provider is typed by the interface
 * IFixBrandModelSelectPresenter, so the activity gets whichever implementation the provider
 * supplies; this class does not choose it.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.IFixBrandModelSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixBrandModelSelectActivity_MembersInjector implements MembersInjector<FixBrandModelSelectActivity> {
  private final Provider<IFixBrandModelSelectPresenter> presenterProvider;

  public FixBrandModelSelectActivity_MembersInjector(Provider<IFixBrandModelSelectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FixBrandModelSelectActivity instance) {
    // Null is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FixBrandModelSelectActivity> create(Provider<IFixBrandModelSelectPresenter> presenterProvider) {
    return new FixBrandModelSelectActivity_MembersInjector(presenterProvider);
  }
}
