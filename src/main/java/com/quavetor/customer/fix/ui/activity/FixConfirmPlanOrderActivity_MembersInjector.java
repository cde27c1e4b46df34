package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.FixConfirmOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Uses FixConfirmOrderPresenter, the same type as FixConfirmOrderActivity, not the one for the
 * "New" variant.
 */
public final class FixConfirmPlanOrderActivity_MembersInjector implements MembersInjector<FixConfirmPlanOrderActivity> {
  private final Provider<FixConfirmOrderPresenter> presenterProvider;

  public FixConfirmPlanOrderActivity_MembersInjector(Provider<FixConfirmOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FixConfirmPlanOrderActivity instance) {
    // Null is rejected before any presenter is created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FixConfirmPlanOrderActivity> create(Provider<FixConfirmOrderPresenter> presenterProvider) {
    return new FixConfirmPlanOrderActivity_MembersInjector(presenterProvider);
  }
}
