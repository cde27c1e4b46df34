/*
 * Injects the context, lifecycleProvider and fixService fields of a FixPresenter from three
 * providers captured at creation. injectMembers rejects null, then asks each provider for a value
 * and assigns it directly. FixPresenter_Factory sends each presenter it creates through this step.
 */
package com.quavetor.customer.fix.presenter;

import android.content.Context;

import com.quavetor.customer.fix.service.FixService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixPresenter_MembersInjector
    implements MembersInjector<FixPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  /**
   * Asked for a value only during injectMembers, once per injected presenter.
   */
  private final Provider<FixService> fixServiceProvider;

  public FixPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> fixServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.fixServiceProvider = fixServiceProvider;
  }

  public static MembersInjector<FixPresenter> create(
      Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> fixServiceProvider) {
    return new FixPresenter_MembersInjector(contextProvider, lifecycleProvider, fixServiceProvider);
  }

  @Override
  public void injectMembers(FixPresenter instance) {
    // Throwing before any provider call means a null target never triggers dependency creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.fixService = fixServiceProvider.get();
  }

}
