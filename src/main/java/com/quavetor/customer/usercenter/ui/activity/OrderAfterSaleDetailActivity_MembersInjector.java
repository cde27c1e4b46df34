/*
 * Injects an OrderAfterSaleDetailPresenter into OrderAfterSaleDetailActivity. The injector holds
 * one final Provider from create or the constructor, and each injectMembers call takes a presenter
 * from it for the activity's presenter field.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.OrderAfterSaleDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAfterSaleDetailActivity_MembersInjector implements MembersInjector<OrderAfterSaleDetailActivity> {
  private final Provider<OrderAfterSaleDetailPresenter> presenterProvider;

  public OrderAfterSaleDetailActivity_MembersInjector(
      Provider<OrderAfterSaleDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderAfterSaleDetailActivity> create(
      Provider<OrderAfterSaleDetailPresenter> presenterProvider) {
    return new OrderAfterSaleDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderAfterSaleDetailActivity instance) {
    // Null is refused with NullPointerException before the provider is consulted, so a failed call
    // leaves no presenter fetched and no field changed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
    }
  }
}
