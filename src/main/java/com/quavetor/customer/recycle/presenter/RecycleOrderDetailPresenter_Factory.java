/*
 * Creates RecycleOrderDetailPresenter instances on demand. get() calls the no-argument constructor
 * for a new presenter each time, runs the stored members injector over it, and returns the
 * presenter once its fields are filled.
 */
package com.quavetor.customer.recycle.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecycleOrderDetailPresenter_Factory implements Factory<RecycleOrderDetailPresenter> {
  private final MembersInjector<RecycleOrderDetailPresenter> membersInjector;

  public RecycleOrderDetailPresenter_Factory(MembersInjector<RecycleOrderDetailPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public RecycleOrderDetailPresenter get() {
    // Because injection follows construction, the presenter's constructor cannot rely on the
    // injected context or service.
    return MembersInjectors.injectMembers(
        membersInjector, new RecycleOrderDetailPresenter());
  }

  public static Factory<RecycleOrderDetailPresenter> create(MembersInjector<RecycleOrderDetailPresenter> membersInjector) {
    return new RecycleOrderDetailPresenter_Factory(membersInjector);
  }
}
