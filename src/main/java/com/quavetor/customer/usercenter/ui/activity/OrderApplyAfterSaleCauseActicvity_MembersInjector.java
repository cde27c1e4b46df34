/*
 * Injects an OrderApplyAfterSaleCausePresenter into OrderApplyAfterSaleCauseActicvity. The static
 * create method and the constructor both keep the given Provider, and injectMembers uses it to
 * fill the activity's presenter field once per call.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.OrderApplyAfterSaleCausePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderApplyAfterSaleCauseActicvity_MembersInjector implements MembersInjector<OrderApplyAfterSaleCauseActicvity> {
  private final Provider<OrderApplyAfterSaleCausePresenter> presenterProvider;

  public OrderApplyAfterSaleCauseActicvity_MembersInjector(
      Provider<OrderApplyAfterSaleCausePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderApplyAfterSaleCauseActicvity> create(
      Provider<OrderApplyAfterSaleCausePresenter> presenterProvider) {
    return new OrderApplyAfterSaleCauseActicvity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderApplyAfterSaleCauseActicvity instance) {
    // The null check comes first so that get() is never called for an activity that cannot receive
    // the presenter; the exception carries a fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
    }
  }
}
