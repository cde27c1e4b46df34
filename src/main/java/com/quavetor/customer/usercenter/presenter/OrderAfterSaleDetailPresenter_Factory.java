/*
 * Creates OrderAfterSaleDetailPresenter objects on demand: get calls the no-argument constructor,
 * then runs the stored members injector on the new object. Callers receive a presenter whose
 * injectable fields are already assigned.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderAfterSaleDetailPresenter_Factory
    implements Factory<OrderAfterSaleDetailPresenter> {
  private final MembersInjector<OrderAfterSaleDetailPresenter> membersInjector;

  public OrderAfterSaleDetailPresenter_Factory(
      MembersInjector<OrderAfterSaleDetailPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * No instance is reused between calls; each get yields a distinct presenter.
   */
  @Override
  public OrderAfterSaleDetailPresenter get() {
    return (OrderAfterSaleDetailPresenter) MembersInjectors.injectMembers(
        membersInjector, new OrderAfterSaleDetailPresenter());
  }

  public static Factory<OrderAfterSaleDetailPresenter> create(
      MembersInjector<OrderAfterSaleDetailPresenter> membersInjector) {
    return new OrderAfterSaleDetailPresenter_Factory(membersInjector);
  }
}
