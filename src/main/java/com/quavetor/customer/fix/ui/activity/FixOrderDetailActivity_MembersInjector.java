/*
 * Supplies the presenter of a FixOrderDetailActivity. A single Provider is kept, and every
 * injectMembers call assigns its freshly fetched result to the presenter field, written directly
 * and so reachable from this package.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.FixOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of a FixOrderDetailActivity from the provider.
 */
public final class FixOrderDetailActivity_MembersInjector implements MembersInjector<FixOrderDetailActivity> {
  private final Provider<FixOrderDetailPresenter> presenterProvider;

  public FixOrderDetailActivity_MembersInjector(Provider<FixOrderDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FixOrderDetailActivity> create(Provider<FixOrderDetailPresenter> presenterProvider) {
    return new FixOrderDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FixOrderDetailActivity instance) {
    // Given null, injection stops with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
