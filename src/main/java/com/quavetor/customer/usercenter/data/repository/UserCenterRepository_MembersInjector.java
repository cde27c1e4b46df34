/*
 * Injects a RetrofitFactory into a UserCenterRepository by writing its retrofitFactory field
 * directly, so that field cannot be private. The matching factory calls injectMembers on every
 * fresh instance.
 */
package com.quavetor.customer.usercenter.data.repository;

import com.quavetor.customer.base.data.net.RetrofitFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterRepository_MembersInjector
    implements MembersInjector<UserCenterRepository> {
  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  public UserCenterRepository_MembersInjector(Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public void injectMembers(UserCenterRepository instance) {
    // A null instance fails at once with NullPointerException rather than later on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofitFactory = retrofitFactoryProvider.get();
  }

  public static MembersInjector<UserCenterRepository> create(
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new UserCenterRepository_MembersInjector(retrofitFactoryProvider);
  }
}
