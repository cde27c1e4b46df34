/*
 * Supplies RecycleConfirmOrderPresenter objects. Each get() calls the no-argument constructor,
 * then passes the new presenter through the stored members injector so its fields are set before
 * it is returned.
 */
package com.quavetor.customer.recycle.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecycleConfirmOrderPresenter_Factory implements Factory<RecycleConfirmOrderPresenter> {
  private final MembersInjector<RecycleConfirmOrderPresenter> membersInjector;

  public RecycleConfirmOrderPresenter_Factory(MembersInjector<RecycleConfirmOrderPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public RecycleConfirmOrderPresenter get() {
    // The presenter is returned only after injection completes.
    return MembersInjectors.injectMembers(membersInjector, new RecycleConfirmOrderPresenter());
  }

  public static Factory<RecycleConfirmOrderPresenter> create(MembersInjector<RecycleConfirmOrderPresenter> membersInjector) {
    return new RecycleConfirmOrderPresenter_Factory(membersInjector);
  }
}
