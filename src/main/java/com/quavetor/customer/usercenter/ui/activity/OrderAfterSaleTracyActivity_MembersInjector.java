/*
 * Gives OrderAfterSaleTracyActivity an OrderAfterSaleTracyPresenter. create or the constructor
 * stores the Provider, and injectMembers calls get() on it once per activity and writes the result
 * into the presenter field.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.OrderAfterSaleTracyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAfterSaleTracyActivity_MembersInjector implements MembersInjector<OrderAfterSaleTracyActivity> {
  private final Provider<OrderAfterSaleTracyPresenter> presenterProvider;

  public OrderAfterSaleTracyActivity_MembersInjector(
      Provider<OrderAfterSaleTracyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderAfterSaleTracyActivity> create(
      Provider<OrderAfterSaleTracyPresenter> presenterProvider) {
    return new OrderAfterSaleTracyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderAfterSaleTracyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Because this writes the activity's field directly, presenter must not become private; each
      // later injection replaces the value set here.
      instance.presenter = presenterProvider.get();
    }
  }
}
