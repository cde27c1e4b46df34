/*
 * Supplies AuthRepository objects to Dagger: get() builds one with the no-argument constructor and
 * passes it through the stored members injector, which sets its fields before the object is
 * returned.
 */
package com.quavetor.customer.usercenter.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final MembersInjector<AuthRepository> authRepositoryMembersInjector;

  public AuthRepository_Factory(MembersInjector<AuthRepository> authRepositoryMembersInjector) {
    this.authRepositoryMembersInjector = authRepositoryMembersInjector;
  }

  @Override
  public AuthRepository get() {
    // Each call yields a fresh, separately injected object.
    return MembersInjectors.injectMembers(authRepositoryMembersInjector, new AuthRepository());
  }

  public static Factory<AuthRepository> create(
      MembersInjector<AuthRepository> authRepositoryMembersInjector) {
    return new AuthRepository_Factory(authRepositoryMembersInjector);
  }
}
