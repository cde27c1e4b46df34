/*
 * Supplies UserCenterServiceImpl objects for Dagger. Each get() creates a fresh object with the
 * no-argument constructor, then runs the held members injector on it, so userCenterRepository is
 * filled before the caller sees it. The static create() only wraps the constructor.
 */
package com.quavetor.customer.usercenter.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserCenterServiceImpl_Factory implements Factory<UserCenterServiceImpl> {
  private final MembersInjector<UserCenterServiceImpl> userCenterServiceImplMembersInjector;

  public UserCenterServiceImpl_Factory(
      MembersInjector<UserCenterServiceImpl> userCenterServiceImplMembersInjector) {
    this.userCenterServiceImplMembersInjector = userCenterServiceImplMembersInjector;
  }

  @Override
  public UserCenterServiceImpl get() {
    // Two steps are needed because the service gets its repository through a field, not a
    // constructor argument. A plain new would leave that field unset.
    UserCenterServiceImpl impl = new UserCenterServiceImpl();
    MembersInjectors.injectMembers(userCenterServiceImplMembersInjector, impl);
    return impl;
  }

  public static Factory<UserCenterServiceImpl> create(
      MembersInjector<UserCenterServiceImpl> userCenterServiceImplMembersInjector) {
    return new UserCenterServiceImpl_Factory(userCenterServiceImplMembersInjector);
  }
}
