/*
 * Injects a GrowthValuePresenter into the presenter field of a GrowthValueActivity through
 * Dagger's MembersInjector interface. The provider passed to create or to the constructor is kept
 * final and is asked for an instance only when injectMembers is called.
 */
package com.quavetor.customer.usercenter.ui.activity.vip;

import com.quavetor.customer.usercenter.presenter.GrowthValuePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrowthValueActivity_MembersInjector implements MembersInjector<GrowthValueActivity> {
  private final Provider<GrowthValuePresenter> presenterProvider;

  public GrowthValueActivity_MembersInjector(
      Provider<GrowthValuePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GrowthValueActivity> create(
      Provider<GrowthValuePresenter> presenterProvider) {
    return new GrowthValueActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GrowthValueActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so the activity's presenter field must be accessible from
    // this package.
    instance.presenter = presenterProvider.get();
  }
}
