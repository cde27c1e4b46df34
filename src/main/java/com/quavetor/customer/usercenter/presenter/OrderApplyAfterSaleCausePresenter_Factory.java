/*
 * Provides OrderApplyAfterSaleCausePresenter instances by constructing each one with its
 * no-argument constructor and passing it straight to the stored members injector. The injector
 * sets the presenter's injectable fields before get returns it.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderApplyAfterSaleCausePresenter_Factory
    implements Factory<OrderApplyAfterSaleCausePresenter> {
  private final MembersInjector<OrderApplyAfterSaleCausePresenter> membersInjector;

  public OrderApplyAfterSaleCausePresenter_Factory(
      MembersInjector<OrderApplyAfterSaleCausePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * A new presenter is built on every call, so two calls never return the same object.
   */
  @Override
  public OrderApplyAfterSaleCausePresenter get() {
    return (OrderApplyAfterSaleCausePresenter) MembersInjectors.injectMembers(
        membersInjector, new OrderApplyAfterSaleCausePresenter());
  }

  public static Factory<OrderApplyAfterSaleCausePresenter> create(
      MembersInjector<OrderApplyAfterSaleCausePresenter> membersInjector) {
    return new OrderApplyAfterSaleCausePresenter_Factory(membersInjector);
  }
}
