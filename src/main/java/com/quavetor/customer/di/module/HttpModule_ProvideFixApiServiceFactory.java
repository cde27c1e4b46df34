/*
 * Adapts HttpModule.provideFixApiService to Dagger's Factory. get asks retrofitProvider for a
 * Retrofit and hands it to the module, with no caching in this class.
 */
package com.quavetor.customer.di.module;

import com.quavetor.customer.ui.api.FixApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideFixApiServiceFactory implements Factory<FixApiService> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideFixApiServiceFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    // Java asserts, which are checked only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FixApiService get() {
    // A null FixApiService is rejected with a NullPointerException carrying the message below, so
    // injection from this factory never receives null.
    return Preconditions.checkNotNull(
        module.provideFixApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FixApiService> create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideFixApiServiceFactory(module, retrofitProvider);
  }
}
