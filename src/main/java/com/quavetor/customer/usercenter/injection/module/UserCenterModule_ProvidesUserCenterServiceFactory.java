/*
 * Supplies UserCenterService on demand: get() takes an implementation from the held provider,
 * passes it through the module's providesUserCenterService method and returns the result.
 */
package com.quavetor.customer.usercenter.injection.module;

import com.quavetor.customer.usercenter.service.UserCenterService;
import com.quavetor.customer.usercenter.service.impl.UserCenterServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserCenterModule_ProvidesUserCenterServiceFactory implements Factory<UserCenterService> {
  private final UserCenterModule module;

  private final Provider<UserCenterServiceImpl> userCenterServiceImplProvider;

  public UserCenterModule_ProvidesUserCenterServiceFactory(
      UserCenterModule module, Provider<UserCenterServiceImpl> userCenterServiceImplProvider) {
    this.module = module;
    this.userCenterServiceImplProvider = userCenterServiceImplProvider;
  }

  @Override
  public UserCenterService get() {
    // The provider is queried on every get(), so any sharing of one implementation across calls is
    // up to that provider; a null returned by the module makes checkNotNull throw a
    // NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(
        module.providesUserCenterService(userCenterServiceImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserCenterService> create(
      UserCenterModule module, Provider<UserCenterServiceImpl> userCenterServiceImplProvider) {
    return new UserCenterModule_ProvidesUserCenterServiceFactory(module, userCenterServiceImplProvider);
  }
}
