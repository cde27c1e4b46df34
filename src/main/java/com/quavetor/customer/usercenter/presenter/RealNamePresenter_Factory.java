/*
 * Produces RealNamePresenter instances by calling its no-argument constructor and then running the
 * supplied members injector on the new object. Callers get a presenter whose injected fields are
 * already set.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RealNamePresenter_Factory implements Factory<RealNamePresenter> {
  private final MembersInjector<RealNamePresenter> membersInjector;

  public RealNamePresenter_Factory(MembersInjector<RealNamePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * Each call builds a new presenter. MembersInjectors.injectMembers runs injectMembers on it and
   * returns that same object.
   */
  @Override
  public RealNamePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new RealNamePresenter());  }

  public static Factory<RealNamePresenter> create(MembersInjector<RealNamePresenter> membersInjector) {
    return new RealNamePresenter_Factory(membersInjector);
  }
}
