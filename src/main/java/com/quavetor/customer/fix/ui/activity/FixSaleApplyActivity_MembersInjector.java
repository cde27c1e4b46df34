/*
 * Puts a FixSaleApplyPresenter into an existing FixSaleApplyActivity, whose presenter stays unset
 * until injectMembers runs.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.FixSaleApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of a FixSaleApplyActivity from the provider.
 */
public final class FixSaleApplyActivity_MembersInjector implements MembersInjector<FixSaleApplyActivity> {
  private final Provider<FixSaleApplyPresenter> presenterProvider;

  public FixSaleApplyActivity_MembersInjector(Provider<FixSaleApplyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same result as the constructor: one injector per provider.
   */
  public static MembersInjector<FixSaleApplyActivity> create(Provider<FixSaleApplyPresenter> presenterProvider) {
    return new FixSaleApplyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FixSaleApplyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so injecting twice replaces the field with whatever the
    // provider returns at that time.
    instance.presenter = presenterProvider.get();
  }

}
