/*
 * Each get() first asks retrofitFactoryProvider for a RetrofitFactoryImpl, then passes it to
 * AppModule.provideRetrofitFactory and rejects a null result with a NullPointerException. Whether
 * the implementation is new on each call depends on that provider. DaggerAppComponent holds this
 * factory behind DoubleCheck, so get() runs once per component.
 */
package com.quavetor.customer.base.injection.module;

import com.quavetor.customer.base.data.net.RetrofitFactory;
import com.quavetor.customer.base.data.net.RetrofitFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.provideRetrofitFactory: binds RetrofitFactory to RetrofitFactoryImpl.
 */
public final class AppModule_ProvideRetrofitFactoryFactory implements Factory<RetrofitFactory> {
  private final AppModule module;
  private final Provider<RetrofitFactoryImpl> retrofitFactoryProvider;

  public AppModule_ProvideRetrofitFactoryFactory(AppModule module,
      Provider<RetrofitFactoryImpl> retrofitFactoryProvider) {
    this.module = module;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  public static Factory<RetrofitFactory> create(AppModule module,
      Provider<RetrofitFactoryImpl> retrofitFactoryProvider) {
    return new AppModule_ProvideRetrofitFactoryFactory(module, retrofitFactoryProvider);
  }

  @Override
  public RetrofitFactory get() {
    return Preconditions.checkNotNull(module.provideRetrofitFactory(retrofitFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
