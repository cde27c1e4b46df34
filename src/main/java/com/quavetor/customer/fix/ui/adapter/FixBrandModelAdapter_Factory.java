/*
 * Dagger factory producing a fresh FixBrandModelAdapter per get() call, with members filled by the
 * injector supplied at construction; nothing is cached between calls.
 */
package com.quavetor.customer.fix.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixBrandModelAdapter_Factory implements Factory<FixBrandModelAdapter> {
  private final MembersInjector<FixBrandModelAdapter> membersInjector;

  public FixBrandModelAdapter_Factory(MembersInjector<FixBrandModelAdapter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixBrandModelAdapter get() {
    // injectMembers runs the injector on the new adapter and returns that same instance, so
    // callers get it already injected.
    return MembersInjectors.injectMembers(
        membersInjector, new FixBrandModelAdapter());
  }

  public static Factory<FixBrandModelAdapter> create(
      MembersInjector<FixBrandModelAdapter> membersInjector) {
    return new FixBrandModelAdapter_Factory(membersInjector);
  }
}
