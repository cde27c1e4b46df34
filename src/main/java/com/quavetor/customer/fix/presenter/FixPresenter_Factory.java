/*
 * Makes FixPresenter objects for Dagger: get constructs a presenter and runs the stored
 * MembersInjector on it so its injected fields are set before return.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixPresenter_Factory implements Factory<FixPresenter> {
  private final MembersInjector<FixPresenter> membersInjector;

  public FixPresenter_Factory(MembersInjector<FixPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixPresenter get() {
    // A new presenter is built on every call; the cast restores the FixPresenter type of the
    // returned object.
    return (FixPresenter) MembersInjectors.injectMembers(membersInjector, new FixPresenter());
  }

  public static Factory<FixPresenter> create(
      MembersInjector<FixPresenter> membersInjector) {
    return new FixPresenter_Factory(membersInjector);
  }
}
