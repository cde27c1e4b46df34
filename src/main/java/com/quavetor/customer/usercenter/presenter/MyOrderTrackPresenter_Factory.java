/*
 * Produces MyOrderTrackPresenter instances: get constructs one with the no-argument constructor,
 * passes it through the members injector held in the field, and returns the same object with its
 * dependencies filled in.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyOrderTrackPresenter_Factory implements Factory<MyOrderTrackPresenter> {
  private final MembersInjector<MyOrderTrackPresenter> membersInjector;

  public MyOrderTrackPresenter_Factory(MembersInjector<MyOrderTrackPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public MyOrderTrackPresenter get() {
    return (MyOrderTrackPresenter) MembersInjectors.injectMembers(
        membersInjector, new MyOrderTrackPresenter());
  }

  /**
   * Static shortcut for the constructor, taking the injector that later get calls will use.
   */
  public static Factory<MyOrderTrackPresenter> create(
      MembersInjector<MyOrderTrackPresenter> membersInjector) {
    return new MyOrderTrackPresenter_Factory(membersInjector);
  }
}
