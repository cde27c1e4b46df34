/*
 * Dagger factory that builds FixServiceImpl: get calls the no-argument constructor, then runs the
 * held MembersInjector on the new object.
 */
package com.quavetor.customer.fix.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixServiceImpl_Factory implements Factory<FixServiceImpl> {
  private final MembersInjector<FixServiceImpl> membersInjector;

  public FixServiceImpl_Factory(MembersInjector<FixServiceImpl> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixServiceImpl get() {
    // Each call yields a new instance, and its fields are set before it is returned.
    return MembersInjectors.injectMembers(membersInjector, new FixServiceImpl());
  }

  public static Factory<FixServiceImpl> create(MembersInjector<FixServiceImpl> membersInjector) {
    return new FixServiceImpl_Factory(membersInjector);
  }
}
