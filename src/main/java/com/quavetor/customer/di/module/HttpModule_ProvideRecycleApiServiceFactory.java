/*
 * Produces RecycleApiService on demand. get obtains a Retrofit from retrofitProvider, then calls
 * HttpModule.provideRecycleApiService with it, and holds no result between calls.
 */
package com.quavetor.customer.di.module;

import com.quavetor.customer.ui.api.RecycleApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideRecycleApiServiceFactory implements Factory<RecycleApiService> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideRecycleApiServiceFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    // These checks are skipped unless assertions are turned on, so null arguments may pass
    // unnoticed until get runs.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecycleApiService get() {
    // If the module returns null, Preconditions throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideRecycleApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecycleApiService> create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideRecycleApiServiceFactory(module, retrofitProvider);
  }
}
