/*
 * Builds RecycleModelSreachPresenter objects. Each get() constructs a new presenter with the
 * no-argument constructor and passes it through the stored members injector, which fills its
 * fields before it is returned.
 */
package com.quavetor.customer.recycle.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecycleModelSreachPresenter_Factory implements Factory<RecycleModelSreachPresenter> {
  private final MembersInjector<RecycleModelSreachPresenter> membersInjector;

  public RecycleModelSreachPresenter_Factory(MembersInjector<RecycleModelSreachPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public RecycleModelSreachPresenter get() {
    // No instance is cached, so each call returns a separate presenter.
    return MembersInjectors.injectMembers(membersInjector, new RecycleModelSreachPresenter());
  }

  public static Factory<RecycleModelSreachPresenter> create(MembersInjector<RecycleModelSreachPresenter> membersInjector) {
    return new RecycleModelSreachPresenter_Factory(membersInjector);
  }
}
