/*
 * Hands out OrderAfterSalePresenter instances, each built with the no-argument constructor and run
 * through the members injector stored at construction before being returned.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderAfterSalePresenter_Factory implements Factory<OrderAfterSalePresenter> {
  private final MembersInjector<OrderAfterSalePresenter> membersInjector;

  public OrderAfterSalePresenter_Factory(
      MembersInjector<OrderAfterSalePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * The injector returns the same object it received, so the cast only restores the presenter
   * type.
   */
  @Override
  public OrderAfterSalePresenter get() {
    return (OrderAfterSalePresenter)
        MembersInjectors.injectMembers(membersInjector, new OrderAfterSalePresenter());
  }

  public static Factory<OrderAfterSalePresenter> create(
      MembersInjector<OrderAfterSalePresenter> membersInjector) {
    return new OrderAfterSalePresenter_Factory(membersInjector);
  }
}
