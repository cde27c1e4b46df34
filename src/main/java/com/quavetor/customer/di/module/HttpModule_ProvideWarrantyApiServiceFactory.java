/*
 * Gives Dagger a WarrantyApiService by pairing HttpModule with a Retrofit provider. get fetches
 * the Retrofit and calls provideWarrantyApiService each time, leaving any sharing to how the
 * module and provider are scoped.
 */
package com.quavetor.customer.di.module;

import com.quavetor.customer.ui.api.WarrantyApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideWarrantyApiServiceFactory implements Factory<WarrantyApiService> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideWarrantyApiServiceFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts only take effect when assertions are enabled; a null argument otherwise stays
    // stored until get is called.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WarrantyApiService get() {
    // A null service from the module becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideWarrantyApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WarrantyApiService> create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideWarrantyApiServiceFactory(module, retrofitProvider);
  }
}
