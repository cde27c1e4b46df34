/*
 * Sets the presenter of an existing OrderAfterSaleFragment from a provider of
 * OrderAfterSalePresenter. The constructor and create only store the provider, and nothing is
 * asked of it until injectMembers runs.
 */
package com.quavetor.customer.usercenter.ui.fragment;

import com.quavetor.customer.usercenter.presenter.OrderAfterSalePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the presenter field of a OrderAfterSaleFragment, pulling a fresh value from the provider on every call.
 */
public final class OrderAfterSaleFragment_MembersInjector
    implements MembersInjector<OrderAfterSaleFragment> {
  private final Provider<OrderAfterSalePresenter> presenterProvider;

  public OrderAfterSaleFragment_MembersInjector(
      Provider<OrderAfterSalePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderAfterSaleFragment instance) {
    // A null fragment throws before the provider is touched, so no presenter is requested for a
    // missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<OrderAfterSaleFragment> create(
      Provider<OrderAfterSalePresenter> presenterProvider) {
    return new OrderAfterSaleFragment_MembersInjector(presenterProvider);
  }
}
