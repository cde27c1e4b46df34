/*
 * Builds ready-to-use MyOrderNewDetailPresenter objects: each get call constructs a fresh
 * presenter with its no-argument constructor, then hands it to the stored members injector so its
 * fields are filled before it is returned.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyOrderNewDetailPresenter_Factory implements Factory<MyOrderNewDetailPresenter> {
  private final MembersInjector<MyOrderNewDetailPresenter> membersInjector;

  public MyOrderNewDetailPresenter_Factory(MembersInjector<MyOrderNewDetailPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * Returns a new instance on every call; nothing is cached here.
   */
  @Override
  public MyOrderNewDetailPresenter get() {
    return (MyOrderNewDetailPresenter) MembersInjectors.injectMembers(membersInjector, new MyOrderNewDetailPresenter());
  }

  public static Factory<MyOrderNewDetailPresenter> create(MembersInjector<MyOrderNewDetailPresenter> membersInjector) {    return new MyOrderNewDetailPresenter_Factory(membersInjector);  }
}
