/*
 * Injects the presenter of FixConfirmPlanOrderNewActivity from a Provider of
 * FixConfirmPlanOrderNewPresenter. The field is assigned on every call, so a second injection
 * replaces the earlier presenter.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.FixConfirmPlanOrderNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixConfirmPlanOrderNewActivity_MembersInjector implements MembersInjector<FixConfirmPlanOrderNewActivity> {
  private final Provider<FixConfirmPlanOrderNewPresenter> presenterProvider;

  public FixConfirmPlanOrderNewActivity_MembersInjector(Provider<FixConfirmPlanOrderNewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FixConfirmPlanOrderNewActivity instance) {
    // A null activity stops here with a NullPointerException, before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FixConfirmPlanOrderNewActivity> create(Provider<FixConfirmPlanOrderNewPresenter> presenterProvider) {
    return new FixConfirmPlanOrderNewActivity_MembersInjector(presenterProvider);
  }
}
