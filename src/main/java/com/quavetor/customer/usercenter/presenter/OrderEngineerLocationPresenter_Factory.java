/*
 * Supplies OrderEngineerLocationPresenter objects: get builds one with the no-argument
 * constructor, lets the members injector kept in the field assign its dependencies, and returns
 * that same object.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderEngineerLocationPresenter_Factory
    implements Factory<OrderEngineerLocationPresenter> {
  private final MembersInjector<OrderEngineerLocationPresenter> membersInjector;

  public OrderEngineerLocationPresenter_Factory(
      MembersInjector<OrderEngineerLocationPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public OrderEngineerLocationPresenter get() {
    return (OrderEngineerLocationPresenter) MembersInjectors.injectMembers(
        membersInjector, new OrderEngineerLocationPresenter());
  }

  /**
   * Static creation helper; the injector given here is reused by every get call on the returned
   * factory.
   */
  public static Factory<OrderEngineerLocationPresenter> create(
      MembersInjector<OrderEngineerLocationPresenter> membersInjector) {
    return new OrderEngineerLocationPresenter_Factory(membersInjector);
  }
}
