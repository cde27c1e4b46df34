/*
 * Provides WaitPayResultPresenter instances to Dagger: the factory keeps a MembersInjector, and
 * get constructs a presenter with its no-argument constructor, hands it to that injector to fill
 * its fields, and returns it.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new WaitPayResultPresenter on each get(), then runs member injection on it.
 */
public final class WaitPayResultPresenter_Factory implements Factory<WaitPayResultPresenter> {
  private final MembersInjector<WaitPayResultPresenter> membersInjector;

  public WaitPayResultPresenter_Factory(MembersInjector<WaitPayResultPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public WaitPayResultPresenter get() {
    // Called again, it builds another presenter; nothing is cached.
    return MembersInjectors.injectMembers(membersInjector, new WaitPayResultPresenter());
  }

  public static Factory<WaitPayResultPresenter> create(MembersInjector<WaitPayResultPresenter> membersInjector) {
    return new WaitPayResultPresenter_Factory(membersInjector);
  }
}
