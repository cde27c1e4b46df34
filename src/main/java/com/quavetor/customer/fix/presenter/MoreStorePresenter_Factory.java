/*
 * Supplies MoreStorePresenter instances to Dagger: create wraps a MembersInjector in a factory,
 * and every get constructs a new presenter with its no-argument constructor and passes it through
 * that injector before returning it.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new MoreStorePresenter on each get(), then runs member injection on it.
 */
public final class MoreStorePresenter_Factory implements Factory<MoreStorePresenter> {
  private final MembersInjector<MoreStorePresenter> membersInjector;

  public MoreStorePresenter_Factory(MembersInjector<MoreStorePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public MoreStorePresenter get() {
    // Nothing is cached, so each call yields a separate presenter.
    return MembersInjectors.injectMembers(membersInjector, new MoreStorePresenter());
  }

  public static Factory<MoreStorePresenter> create(MembersInjector<MoreStorePresenter> membersInjector) {
    return new MoreStorePresenter_Factory(membersInjector);
  }
}
