/*
 * Hands out RecycleHomePresenter instances. get() creates one with the no-argument constructor and
 * runs the stored members injector over it before returning it.
 */
package com.quavetor.customer.recycle.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecycleHomePresenter_Factory implements Factory<RecycleHomePresenter> {
  private final MembersInjector<RecycleHomePresenter> membersInjector;

  public RecycleHomePresenter_Factory(MembersInjector<RecycleHomePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public RecycleHomePresenter get() {
    // Every call gives a new presenter, and no instance is kept here.
    return MembersInjectors.injectMembers(membersInjector, new RecycleHomePresenter());
  }

  public static Factory<RecycleHomePresenter> create(MembersInjector<RecycleHomePresenter> membersInjector) {
    return new RecycleHomePresenter_Factory(membersInjector);
  }
}
