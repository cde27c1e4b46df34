/*
 * Produces MyCornPresenter instances: get() constructs a new one with the no-argument constructor
 * and lets the held MembersInjector fill its fields before returning it.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyCornPresenter_Factory implements Factory<MyCornPresenter> {
  private final MembersInjector<MyCornPresenter> membersInjector;

  public MyCornPresenter_Factory(MembersInjector<MyCornPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public MyCornPresenter get() {
    // A new presenter is built on every call.
    return (MyCornPresenter) MembersInjectors.injectMembers(membersInjector, new MyCornPresenter());
  }

  public static Factory<MyCornPresenter> create(MembersInjector<MyCornPresenter> membersInjector) {
    return new MyCornPresenter_Factory(membersInjector);
  }
}
