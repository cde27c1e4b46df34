/*
 * Dagger factory for FixSearchModelAdapter: create() or the constructor stores an injector, and
 * every get() builds a new adapter and passes it through that injector.
 */
package com.quavetor.customer.fix.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixSearchModelAdapter_Factory implements Factory<FixSearchModelAdapter> {
  private final MembersInjector<FixSearchModelAdapter> membersInjector;

  public FixSearchModelAdapter_Factory(MembersInjector<FixSearchModelAdapter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixSearchModelAdapter get() {
    // No instance is reused, so two get() calls yield two separate adapters.
    return MembersInjectors.injectMembers(
        membersInjector, new FixSearchModelAdapter());
  }

  public static Factory<FixSearchModelAdapter> create(
      MembersInjector<FixSearchModelAdapter> membersInjector) {
    return new FixSearchModelAdapter_Factory(membersInjector);
  }
}
