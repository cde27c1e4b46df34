/*
 * Dagger members injector for FixRepository: injectMembers takes a RetrofitFactory from the
 * provider and writes it straight into the repository's retrofitFactory field. That field
 * therefore can't be private.
 */
package com.quavetor.customer.fix.data.repository;

import com.quavetor.customer.base.data.net.RetrofitFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills FixRepository's retrofitFactory field from the provider.
 */
public final class FixRepository_MembersInjector implements MembersInjector<FixRepository> {
  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  public FixRepository_MembersInjector(Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public void injectMembers(FixRepository instance) {
    // A null target is rejected with a clear message before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection. Whether two repositories share one
    // RetrofitFactory depends on how it is bound.
    instance.retrofitFactory = retrofitFactoryProvider.get();
  }

  public static MembersInjector<FixRepository> create(Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new FixRepository_MembersInjector(retrofitFactoryProvider);
  }
}
