/*
 * Fills a FixNewPresenter's context, lifecycleProvider and fixService fields from three providers
 * held since creation. FixNewPresenter_Factory passes each new presenter through this injector.
 * Calling injectMembers again on the same presenter simply reassigns all three fields with fresh
 * provider results.
 */
package com.quavetor.customer.fix.presenter;

import android.content.Context;

import com.quavetor.customer.fix.service.FixService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixNewPresenter_MembersInjector implements MembersInjector<FixNewPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  /**
   * The FixService provider is asked for a value once per injectMembers call, never during
   * construction.
   */
  private final Provider<FixService> fixServiceProvider;

  public FixNewPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> fixServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.fixServiceProvider = fixServiceProvider;
  }

  public static MembersInjector<FixNewPresenter> create(Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> fixServiceProvider) {
    return new FixNewPresenter_MembersInjector(contextProvider, lifecycleProvider, fixServiceProvider);
  }

  @Override
  public void injectMembers(FixNewPresenter instance) {
    // The null check comes first, so the provider get calls below are never made for a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.fixService = fixServiceProvider.get();
  }

}
