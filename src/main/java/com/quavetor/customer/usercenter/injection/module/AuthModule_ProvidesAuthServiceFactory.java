/*
 * Supplies AuthService on demand by passing an AuthServiceImpl from the held provider through the
 * module's providesAuthService method; create() and the constructor build the same object.
 */
package com.quavetor.customer.usercenter.injection.module;

import com.quavetor.customer.usercenter.service.AuthService;
import com.quavetor.customer.usercenter.service.impl.AuthServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvidesAuthServiceFactory implements Factory<AuthService> {
  private final AuthModule module;

  private final Provider<AuthServiceImpl> authServiceImplProvider;

  public AuthModule_ProvidesAuthServiceFactory(
      AuthModule module, Provider<AuthServiceImpl> authServiceImplProvider) {
    this.module = module;
    this.authServiceImplProvider = authServiceImplProvider;
  }

  @Override
  public AuthService get() {
    // A null from the module is rejected here with a NullPointerException carrying this message,
    // so callers of get() never receive null; whether each call yields a new instance depends on
    // the provider and the module.
    return Preconditions.checkNotNull(
        module.providesAuthService(authServiceImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthService> create(
      AuthModule module, Provider<AuthServiceImpl> authServiceImplProvider) {
    return new AuthModule_ProvidesAuthServiceFactory(module, authServiceImplProvider);
  }
}
