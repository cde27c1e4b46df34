/*
 * Builds AuthServiceImpl objects for Dagger. get() runs the no-argument constructor, then passes
 * the new object through the stored members injector, so its injectable fields are set before it
 * is returned. create() is a static shorthand for the constructor.
 */
package com.quavetor.customer.usercenter.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AuthServiceImpl_Factory implements Factory<AuthServiceImpl> {
  private final MembersInjector<AuthServiceImpl> authServiceImplMembersInjector;

  public AuthServiceImpl_Factory(MembersInjector<AuthServiceImpl> authServiceImplMembersInjector) {
    this.authServiceImplMembersInjector = authServiceImplMembersInjector;
  }

  @Override
  public AuthServiceImpl get() {
    // Construction and field injection are separate steps. Calling new AuthServiceImpl() elsewhere
    // would leave authRepository unset.
    AuthServiceImpl impl = new AuthServiceImpl();
    MembersInjectors.injectMembers(authServiceImplMembersInjector, impl);
    return impl;
  }

  public static Factory<AuthServiceImpl> create(MembersInjector<AuthServiceImpl> authServiceImplMembersInjector) {
    return new AuthServiceImpl_Factory(authServiceImplMembersInjector);
  }
}
