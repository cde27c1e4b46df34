/*
 * Supplies a VipCenterActivity with a VipCenterPresenter through Dagger's MembersInjector
 * interface by writing the activity's presenter field. The provider is kept from construction, and
 * injectMembers asks it for a presenter each time it runs.
 */
package com.quavetor.customer.usercenter.ui.activity.vip;

import com.quavetor.customer.usercenter.presenter.VipCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipCenterActivity_MembersInjector implements MembersInjector<VipCenterActivity> {
  private final Provider<VipCenterPresenter> presenterProvider;

  public VipCenterActivity_MembersInjector(
      Provider<VipCenterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VipCenterActivity> create(
      Provider<VipCenterPresenter> presenterProvider) {
    return new VipCenterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VipCenterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated injections share a presenter is decided by the provider, not by this class.
    instance.presenter = presenterProvider.get();
  }
}
