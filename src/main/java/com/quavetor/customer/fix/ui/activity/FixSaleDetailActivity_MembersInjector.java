/*
 * Sets the presenter of an existing FixSaleDetailActivity from a FixSaleDetailPresenter provider.
 * The injector holds no other state, so one instance can serve many activities.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.FixSaleDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of a FixSaleDetailActivity from the provider.
 */
public final class FixSaleDetailActivity_MembersInjector implements MembersInjector<FixSaleDetailActivity> {
  private final Provider<FixSaleDetailPresenter> presenterProvider;

  /**
   * The provider is stored as given and is not checked; a null provider only shows up when
   * injectMembers calls get().
   */
  public FixSaleDetailActivity_MembersInjector(Provider<FixSaleDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FixSaleDetailActivity> create(Provider<FixSaleDetailPresenter> presenterProvider) {
    return new FixSaleDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FixSaleDetailActivity instance) {
    if (instance == null) {
      // A null target is rejected before any provider call.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
