/*
 * Writes an EquityDetailPresenter into the presenter field of a VipEquityDetailActivity, following
 * Dagger's MembersInjector contract. The factory method and the constructor only store the
 * provider, which stays fixed and is queried each time injectMembers runs on an activity.
 */
package com.quavetor.customer.usercenter.ui.activity.vip;

import com.quavetor.customer.usercenter.presenter.EquityDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipEquityDetailActivity_MembersInjector implements MembersInjector<VipEquityDetailActivity> {
  private final Provider<EquityDetailPresenter> presenterProvider;

  public VipEquityDetailActivity_MembersInjector(
      Provider<EquityDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VipEquityDetailActivity> create(
      Provider<EquityDetailPresenter> presenterProvider) {
    return new VipEquityDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VipEquityDetailActivity instance) {
    if (instance == null) {
      // Rejecting null here gives a clear message instead of a failure when the field is assigned.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
