/*
 * Supplies a RecycleService on demand. get() obtains a RecycleServiceImpl from its provider,
 * passes it to RecycleModule.providesRecycleService and returns whatever that method gives back.
 */
package com.quavetor.customer.recycle.injection.module;

import com.quavetor.customer.recycle.service.RecycleService;
import com.quavetor.customer.recycle.service.impl.RecycleServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecycleModule_ProvidesRecycleServiceFactory implements Factory<RecycleService> {
  private final RecycleModule module;

  private final Provider<RecycleServiceImpl> serviceImplProvider;

  public RecycleModule_ProvidesRecycleServiceFactory(
      RecycleModule module, Provider<RecycleServiceImpl> serviceImplProvider) {
    this.module = module;
    this.serviceImplProvider = serviceImplProvider;
  }

  @Override
  public RecycleService get() {
    // Each get() asks serviceImplProvider again, so whether the impl is reused depends on that
    // provider's scope. A null from the module method becomes a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.providesRecycleService(serviceImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecycleService> create(
      RecycleModule module, Provider<RecycleServiceImpl> serviceImplProvider) {
    return new RecycleModule_ProvidesRecycleServiceFactory(module, serviceImplProvider);
  }
}
