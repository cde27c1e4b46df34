/*
 * Supplies MyOrderNewPresenter objects by pairing a plain constructor call with the members
 * injector given at construction, so each returned presenter already has its injected fields set.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyOrderNewPresenter_Factory implements Factory<MyOrderNewPresenter> {
  private final MembersInjector<MyOrderNewPresenter> membersInjector;

  public MyOrderNewPresenter_Factory(MembersInjector<MyOrderNewPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * Every call creates and injects a separate presenter, and the injected instance itself is
   * returned.
   */
  @Override
  public MyOrderNewPresenter get() {
    return (MyOrderNewPresenter) MembersInjectors.injectMembers(membersInjector, new MyOrderNewPresenter());
  }

  public static Factory<MyOrderNewPresenter> create(MembersInjector<MyOrderNewPresenter> membersInjector) {    return new MyOrderNewPresenter_Factory(membersInjector);  }
}
