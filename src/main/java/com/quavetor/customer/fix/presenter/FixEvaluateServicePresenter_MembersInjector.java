/*
 * Injects three dependencies into an existing FixEvaluateServicePresenter under Dagger's
 * MembersInjector contract. The create method or the constructor stores one javax.inject Provider
 * per dependency. injectMembers then asks each provider for a value and writes it straight into
 * the presenter's context, lifecycleProvider and fixService fields.
 */
package com.quavetor.customer.fix.presenter;

import android.content.Context;

import com.quavetor.customer.fix.service.FixService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixEvaluateServicePresenter_MembersInjector implements MembersInjector<FixEvaluateServicePresenter> {
  /**
   * The providers are held for the injector's lifetime and are read only inside injectMembers,
   * once per injected presenter.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<FixService> fixServiceProvider;

  public FixEvaluateServicePresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> fixServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.fixServiceProvider = fixServiceProvider;
  }

  public static MembersInjector<FixEvaluateServicePresenter> create(
      Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> fixServiceProvider) {
    return new FixEvaluateServicePresenter_MembersInjector(contextProvider, lifecycleProvider, fixServiceProvider);
  }

  @Override
  public void injectMembers(FixEvaluateServicePresenter instance) {
    // A null target fails fast, before any provider is queried, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.fixService = fixServiceProvider.get();
  }

}
