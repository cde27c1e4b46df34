/*
 * Supplies UserCenterRepository objects to Dagger in the same two steps as the auth factory. It
 * constructs one with the no-argument constructor, then runs the stored members injector so
 * retrofitFactory is set before get() returns.
 */
package com.quavetor.customer.usercenter.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserCenterRepository_Factory implements Factory<UserCenterRepository> {
  private final MembersInjector<UserCenterRepository> userCenterRepositoryMembersInjector;

  public UserCenterRepository_Factory(
      MembersInjector<UserCenterRepository> userCenterRepositoryMembersInjector) {
    this.userCenterRepositoryMembersInjector = userCenterRepositoryMembersInjector;
  }

  @Override
  public UserCenterRepository get() {
    // There is no caching, so two get() calls produce two distinct repositories.
    return MembersInjectors.injectMembers(
        userCenterRepositoryMembersInjector, new UserCenterRepository());
  }

  public static Factory<UserCenterRepository> create(
      MembersInjector<UserCenterRepository> userCenterRepositoryMembersInjector) {
    return new UserCenterRepository_Factory(userCenterRepositoryMembersInjector);
  }
}
