/*
 * Writes the presenter field of an existing FixTroubleInfoActivity. That activity's initData calls
 * presenter.loadCompleteInfo, so the field must be set by then.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.FixTroubleInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of a FixTroubleInfoActivity from the provider.
 */
public final class FixTroubleInfoActivity_MembersInjector implements MembersInjector<FixTroubleInfoActivity> {
  /**
   * One provider, asked once per injectMembers call.
   */
  private final Provider<FixTroubleInfoPresenter> presenterProvider;

  public FixTroubleInfoActivity_MembersInjector(Provider<FixTroubleInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FixTroubleInfoActivity> create(Provider<FixTroubleInfoPresenter> presenterProvider) {
    return new FixTroubleInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FixTroubleInfoActivity instance) {
    // A null target is refused with a named error before the provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Replaces any earlier value.
    instance.presenter = presenterProvider.get();
  }

}
