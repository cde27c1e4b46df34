/*
 * Lets Dagger obtain RepairPresenter instances: the factory holds a MembersInjector, and get
 * creates a new presenter through its no-argument constructor, injects its fields with that
 * injector and returns it.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new RepairPresenter on each get(), then runs member injection on it.
 */
public final class RepairPresenter_Factory implements Factory<RepairPresenter> {
  private final MembersInjector<RepairPresenter> membersInjector;

  public RepairPresenter_Factory(MembersInjector<RepairPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public RepairPresenter get() {
    // A fresh presenter on every call; none is kept.
    return MembersInjectors.injectMembers(membersInjector, new RepairPresenter());
  }

  public static Factory<RepairPresenter> create(MembersInjector<RepairPresenter> membersInjector) {
    return new RepairPresenter_Factory(membersInjector);
  }
}
