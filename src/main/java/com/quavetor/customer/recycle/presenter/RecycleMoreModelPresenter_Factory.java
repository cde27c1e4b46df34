/*
 * Creates RecycleMoreModelPresenter instances. get() builds a new presenter with the no-argument
 * constructor and runs the stored members injector over it, so its fields are set before it is
 * handed out.
 */
package com.quavetor.customer.recycle.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecycleMoreModelPresenter_Factory implements Factory<RecycleMoreModelPresenter> {
  private final MembersInjector<RecycleMoreModelPresenter> membersInjector;

  public RecycleMoreModelPresenter_Factory(MembersInjector<RecycleMoreModelPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public RecycleMoreModelPresenter get() {
    // Each call makes a distinct presenter, and nothing is reused.
    return MembersInjectors.injectMembers(membersInjector, new RecycleMoreModelPresenter());
  }

  public static Factory<RecycleMoreModelPresenter> create(MembersInjector<RecycleMoreModelPresenter> membersInjector) {
    return new RecycleMoreModelPresenter_Factory(membersInjector);
  }
}
