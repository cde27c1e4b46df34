/*
 * Supplies AuthApiService to Dagger. Each get call pulls a Retrofit from the provider and passes
 * it to HttpModule.provideAuthApiService. The factory keeps no instance of its own, so reuse
 * depends on the module and the provider.
 */
package com.quavetor.customer.di.module;

import com.quavetor.customer.ui.api.AuthApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideAuthApiServiceFactory implements Factory<AuthApiService> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideAuthApiServiceFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts only fire when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApiService get() {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideAuthApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthApiService> create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideAuthApiServiceFactory(module, retrofitProvider);
  }
}
