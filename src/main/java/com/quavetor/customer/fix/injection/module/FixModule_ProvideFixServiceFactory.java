/*
 * Supplies the FixService binding by passing a FixServiceImpl from the graph to
 * FixModule.provideFixService. The implementation provider is queried only inside get, so each get
 * resolves it again under whatever scope that provider applies.
 */
package com.quavetor.customer.fix.injection.module;

import com.quavetor.customer.fix.service.FixService;
import com.quavetor.customer.fix.service.impl.FixServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FixModule_ProvideFixServiceFactory implements Factory<FixService> {
  private final FixModule module;
  private final Provider<FixServiceImpl> implProvider;

  public FixModule_ProvideFixServiceFactory(FixModule module, Provider<FixServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static Factory<FixService> create(FixModule module, Provider<FixServiceImpl> implProvider) {
    return new FixModule_ProvideFixServiceFactory(module, implProvider);
  }

  @Override
  public FixService get() {
    // The implementation is fetched first and handed to the module. This factory caches nothing
    // itself.
    FixService provided = module.provideFixService(implProvider.get());
    // If the module returns null, the call fails here instead of leaving null in a presenter's
    // fixService field.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
