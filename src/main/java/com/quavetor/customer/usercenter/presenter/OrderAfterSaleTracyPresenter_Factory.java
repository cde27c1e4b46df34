/*
 * Turns a members injector into a source of OrderAfterSaleTracyPresenter objects. Every get builds
 * a new presenter through its no-argument constructor, injects its fields with that injector, and
 * returns the injected object.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderAfterSaleTracyPresenter_Factory
    implements Factory<OrderAfterSaleTracyPresenter> {
  private final MembersInjector<OrderAfterSaleTracyPresenter> membersInjector;

  public OrderAfterSaleTracyPresenter_Factory(
      MembersInjector<OrderAfterSaleTracyPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public OrderAfterSaleTracyPresenter get() {
    return (OrderAfterSaleTracyPresenter) MembersInjectors.injectMembers(
        membersInjector, new OrderAfterSaleTracyPresenter());
  }

  /**
   * Static equivalent of the constructor; the injector passed here is the one every later get
   * uses.
   */
  public static Factory<OrderAfterSaleTracyPresenter> create(
      MembersInjector<OrderAfterSaleTracyPresenter> membersInjector) {
    return new OrderAfterSaleTracyPresenter_Factory(membersInjector);
  }
}
