/*
 * Hands out one shared factory whose get() constructs a new RetrofitFactoryImpl, and so a new
 * Retrofit and OkHttp client, on every call.
 */
package com.quavetor.customer.base.data.net;

import dagger.internal.Factory;

/**
 * Dagger factory for the @Inject constructor of RetrofitFactoryImpl.
 */
public final class RetrofitFactoryImpl_Factory implements Factory<RetrofitFactoryImpl> {
  private static final RetrofitFactoryImpl_Factory INSTANCE = new RetrofitFactoryImpl_Factory();

  @Override
  public RetrofitFactoryImpl get() {
    return new RetrofitFactoryImpl();
  }

  public static Factory<RetrofitFactoryImpl> create() {
    return INSTANCE;
  }
}
