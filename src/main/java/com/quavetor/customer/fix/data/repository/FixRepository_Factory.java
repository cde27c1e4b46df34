/*
 * Dagger factory for FixRepository: each get() builds a repository with its no-argument
 * constructor and runs the stored members injector on it, so retrofitFactory is already set when
 * it is returned.
 */
package com.quavetor.customer.fix.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new FixRepository on each get(); its RetrofitFactory is set by member injection.
 */
public final class FixRepository_Factory implements Factory<FixRepository> {
  private final MembersInjector<FixRepository> membersInjector;

  public FixRepository_Factory(MembersInjector<FixRepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixRepository get() {
    // Nothing is cached, so every call yields a separate repository.
    return MembersInjectors.injectMembers(membersInjector, new FixRepository());
  }

  public static Factory<FixRepository> create(MembersInjector<FixRepository> membersInjector) {
    return new FixRepository_Factory(membersInjector);
  }
}
