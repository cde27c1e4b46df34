/*
 * Supplies OrderApplyAfterSaleActivity with an OrderApplyAfterSalePresenter. A single Provider is
 * captured when the injector is built, and injectMembers reads one presenter from it into the
 * activity's presenter field on every call.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.OrderApplyAfterSalePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderApplyAfterSaleActivity_MembersInjector implements MembersInjector<OrderApplyAfterSaleActivity> {
  private final Provider<OrderApplyAfterSalePresenter> presenterProvider;

  public OrderApplyAfterSaleActivity_MembersInjector(
      Provider<OrderApplyAfterSalePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderApplyAfterSaleActivity> create(
      Provider<OrderApplyAfterSalePresenter> presenterProvider) {
    return new OrderApplyAfterSaleActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderApplyAfterSaleActivity instance) {
    // An activity reference of null fails fast with NullPointerException; the else branch is the
    // only path that calls the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
    }
  }
}
