/*
 * Produces RecycleConfirmOrderNewPresenter instances. get() creates a new presenter with the
 * no-argument constructor and hands it to the stored members injector, which fills its fields
 * before the presenter is returned.
 */
package com.quavetor.customer.recycle.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecycleConfirmOrderNewPresenter_Factory implements Factory<RecycleConfirmOrderNewPresenter> {
  private final MembersInjector<RecycleConfirmOrderNewPresenter> membersInjector;

  public RecycleConfirmOrderNewPresenter_Factory(MembersInjector<RecycleConfirmOrderNewPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public RecycleConfirmOrderNewPresenter get() {
    // Every call yields a new presenter, and this factory caches nothing.
    return MembersInjectors.injectMembers(membersInjector, new RecycleConfirmOrderNewPresenter());
  }

  public static Factory<RecycleConfirmOrderNewPresenter> create(MembersInjector<RecycleConfirmOrderNewPresenter> membersInjector) {
    return new RecycleConfirmOrderNewPresenter_Factory(membersInjector);
  }
}
