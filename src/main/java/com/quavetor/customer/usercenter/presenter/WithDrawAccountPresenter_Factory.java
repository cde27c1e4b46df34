/*
 * Creates WithDrawAccountPresenter instances. Each get() call builds a new presenter with its
 * no-argument constructor and passes it through the stored members injector, which sets its fields
 * before the presenter is returned.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WithDrawAccountPresenter_Factory implements Factory<WithDrawAccountPresenter> {
  private final MembersInjector<WithDrawAccountPresenter> membersInjector;

  public WithDrawAccountPresenter_Factory(
      MembersInjector<WithDrawAccountPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public WithDrawAccountPresenter get() {
    // The same instance that was injected is the one returned.
    return MembersInjectors.injectMembers(
        membersInjector, new WithDrawAccountPresenter());
  }

  public static Factory<WithDrawAccountPresenter> create(
      MembersInjector<WithDrawAccountPresenter> membersInjector) {
    return new WithDrawAccountPresenter_Factory(membersInjector);
  }
}
