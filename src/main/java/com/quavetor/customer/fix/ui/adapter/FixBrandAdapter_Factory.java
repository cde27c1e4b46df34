/*
 * Dagger factory that builds a new FixBrandAdapter on each get() and runs the injector passed to
 * its constructor on it before returning it.
 */
package com.quavetor.customer.fix.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixBrandAdapter_Factory implements Factory<FixBrandAdapter> {
  private final MembersInjector<FixBrandAdapter> membersInjector;

  public FixBrandAdapter_Factory(MembersInjector<FixBrandAdapter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixBrandAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new FixBrandAdapter());
  }

  /**
   * Static entry point that wraps the given injector, the same as calling the constructor.
   */
  public static Factory<FixBrandAdapter> create(
      MembersInjector<FixBrandAdapter> membersInjector) {
    return new FixBrandAdapter_Factory(membersInjector);
  }
}
