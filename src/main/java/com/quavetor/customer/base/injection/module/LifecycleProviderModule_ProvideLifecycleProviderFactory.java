/*
 * Supplies the LifecycleProvider by calling LifecycleProviderModule.provideLifecycleProvider() on
 * every get(), and fails with a NullPointerException on null. DaggerActivityComponent keeps this
 * factory behind DoubleCheck, so one provider serves the whole component.
 */
package com.quavetor.customer.base.injection.module;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for LifecycleProviderModule.provideLifecycleProvider.
 */
public final class LifecycleProviderModule_ProvideLifecycleProviderFactory
    implements Factory<LifecycleProvider<?>> {
  /**
   * The module passed to the builder, which is the only source of the lifecycle provider.
   */
  private final LifecycleProviderModule module;

  public LifecycleProviderModule_ProvideLifecycleProviderFactory(LifecycleProviderModule module) {
    this.module = module;
  }

  public static Factory<LifecycleProvider<?>> create(LifecycleProviderModule module) {
    return new LifecycleProviderModule_ProvideLifecycleProviderFactory(module);
  }

  @Override
  public LifecycleProvider<?> get() {
    return Preconditions.checkNotNull(module.provideLifecycleProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
