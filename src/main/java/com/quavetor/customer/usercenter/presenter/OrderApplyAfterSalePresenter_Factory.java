/*
 * Serves as the source of OrderApplyAfterSalePresenter objects, combining a call to the
 * no-argument constructor with the members injector supplied at construction. Every returned
 * presenter already has its fields injected.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderApplyAfterSalePresenter_Factory
    implements Factory<OrderApplyAfterSalePresenter> {
  private final MembersInjector<OrderApplyAfterSalePresenter> membersInjector;

  public OrderApplyAfterSalePresenter_Factory(
      MembersInjector<OrderApplyAfterSalePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * Returns the very instance it constructed, after injection; nothing is cached between calls.
   */
  @Override
  public OrderApplyAfterSalePresenter get() {
    return (OrderApplyAfterSalePresenter)
        MembersInjectors.injectMembers(membersInjector, new OrderApplyAfterSalePresenter());
  }

  public static Factory<OrderApplyAfterSalePresenter> create(
      MembersInjector<OrderApplyAfterSalePresenter> membersInjector) {
    return new OrderApplyAfterSalePresenter_Factory(membersInjector);
  }
}
