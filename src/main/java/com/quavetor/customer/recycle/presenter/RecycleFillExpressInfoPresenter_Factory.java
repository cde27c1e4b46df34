/*
 * Creates RecycleFillExpressInfoPresenter objects. get() builds a new presenter with the
 * no-argument constructor and passes it to the stored members injector, which sets its injected
 * fields before the presenter is returned.
 */
package com.quavetor.customer.recycle.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecycleFillExpressInfoPresenter_Factory implements Factory<RecycleFillExpressInfoPresenter> {
  private final MembersInjector<RecycleFillExpressInfoPresenter> membersInjector;

  public RecycleFillExpressInfoPresenter_Factory(MembersInjector<RecycleFillExpressInfoPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public RecycleFillExpressInfoPresenter get() {
    // Nothing is reused between calls, so each get() returns a distinct presenter.
    return MembersInjectors.injectMembers(membersInjector, new RecycleFillExpressInfoPresenter());
  }

  public static Factory<RecycleFillExpressInfoPresenter> create(MembersInjector<RecycleFillExpressInfoPresenter> membersInjector) {
    return new RecycleFillExpressInfoPresenter_Factory(membersInjector);
  }
}
