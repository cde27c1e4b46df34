/*
 * Adapts HttpModule.provideOkHttpClient to Dagger's Factory.
 */
package com.quavetor.customer.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Builds the OkHttpClient from the module, once for each get() call.
 */
public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  /**
   * The module must not be null; the assert checks this only when assertions are on.
   */
  public HttpModule_ProvideOkHttpClientFactory(HttpModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Calls the module on every get, building a new client each time; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(HttpModule module) {
    return new HttpModule_ProvideOkHttpClientFactory(module);
  }
}
