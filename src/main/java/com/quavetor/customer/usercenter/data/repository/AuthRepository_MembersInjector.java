/*
 * Fills the retrofitFactory field of an existing AuthRepository from a provider. The factory in
 * this package calls it right after construction, so the field is already set when get() returns
 * the object.
 */
package com.quavetor.customer.usercenter.data.repository;

import com.quavetor.customer.base.data.net.RetrofitFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthRepository_MembersInjector implements MembersInjector<AuthRepository> {
  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  public AuthRepository_MembersInjector(Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public void injectMembers(AuthRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection. Whether repositories share one RetrofitFactory
    // depends on that provider.
    instance.retrofitFactory = retrofitFactoryProvider.get();
  }

  public static MembersInjector<AuthRepository> create(
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new AuthRepository_MembersInjector(retrofitFactoryProvider);
  }
}
