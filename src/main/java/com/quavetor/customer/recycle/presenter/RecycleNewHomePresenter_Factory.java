/*
 * Supplies RecycleNewHomePresenter instances for Dagger. Each get() builds a new presenter with
 * its no-argument constructor and passes it to the stored members injector, which fills the
 * injected fields before the presenter is returned.
 */
package com.quavetor.customer.recycle.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecycleNewHomePresenter_Factory implements Factory<RecycleNewHomePresenter> {
  private final MembersInjector<RecycleNewHomePresenter> membersInjector;

  public RecycleNewHomePresenter_Factory(MembersInjector<RecycleNewHomePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public RecycleNewHomePresenter get() {
    // Construction comes before injection, so the presenter's constructor cannot use any injected
    // field.
    return MembersInjectors.injectMembers(
        membersInjector, new RecycleNewHomePresenter());
  }

  public static Factory<RecycleNewHomePresenter> create(MembersInjector<RecycleNewHomePresenter> membersInjector) {
    return new RecycleNewHomePresenter_Factory(membersInjector);
  }
}
