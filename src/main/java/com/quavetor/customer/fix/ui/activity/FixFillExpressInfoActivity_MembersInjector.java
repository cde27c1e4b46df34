/*
 * Injects the presenter of FixFillExpressInfoActivity, taking a FixFillExpressInfoPresenter from
 * the held Provider each time injectMembers runs on an already built activity.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.FixFillExpressInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixFillExpressInfoActivity_MembersInjector implements MembersInjector<FixFillExpressInfoActivity> {
  private final Provider<FixFillExpressInfoPresenter> presenterProvider;

  public FixFillExpressInfoActivity_MembersInjector(Provider<FixFillExpressInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FixFillExpressInfoActivity instance) {
    // A null target throws a NullPointerException at once, so the provider is never asked for a
    // presenter that could not be stored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FixFillExpressInfoActivity> create(Provider<FixFillExpressInfoPresenter> presenterProvider) {
    return new FixFillExpressInfoActivity_MembersInjector(presenterProvider);
  }
}
