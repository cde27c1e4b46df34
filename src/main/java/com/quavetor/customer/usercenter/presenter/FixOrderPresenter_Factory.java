/*
 * Produces FixOrderPresenter instances by constructing one with the no-argument constructor and
 * running the held MembersInjector over it.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixOrderPresenter_Factory implements Factory<FixOrderPresenter> {
  private final MembersInjector<FixOrderPresenter> membersInjector;

  public FixOrderPresenter_Factory(MembersInjector<FixOrderPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixOrderPresenter get() {
    // MembersInjectors.injectMembers applies the injector and returns the same object, so the
    // caller receives a populated presenter, a different one on each call.
    return (FixOrderPresenter) MembersInjectors.injectMembers(membersInjector, new FixOrderPresenter());
  }

  public static Factory<FixOrderPresenter> create(MembersInjector<FixOrderPresenter> membersInjector) {
    return new FixOrderPresenter_Factory(membersInjector);
  }
}
