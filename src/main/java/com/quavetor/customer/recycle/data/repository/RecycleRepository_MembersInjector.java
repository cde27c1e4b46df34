/*
 * Fills in RecycleRepository's injected dependency. Each injectMembers call asks the provider for
 * a RetrofitFactory and assigns it to the instance's retrofitFactory field, which must be
 * accessible from this package.
 */
package com.quavetor.customer.recycle.data.repository;

import com.quavetor.customer.base.data.net.RetrofitFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleRepository_MembersInjector implements MembersInjector<RecycleRepository> {
  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  public RecycleRepository_MembersInjector(Provider<RetrofitFactory> retrofitFactoryProvider) {  
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public void injectMembers(RecycleRepository instance) {  
    // A null instance fails immediately with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofitFactory = retrofitFactoryProvider.get();
  }

  public static MembersInjector<RecycleRepository> create(Provider<RetrofitFactory> retrofitFactoryProvider) {      
    return new RecycleRepository_MembersInjector(retrofitFactoryProvider);
  }
}
