/*
 * Dagger members injector for IFixBrandModelSelectPresenter: injectMembers asks each of its three
 * providers for a value and stores the results in the presenter's context, lifecycleProvider and
 * fixService fields. The presenter is supplied by the caller, and this class only fills it.
 */
package com.quavetor.customer.fix.presenter;

import android.content.Context;

import com.quavetor.customer.fix.service.FixService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the three injected fields of a IFixBrandModelSelectPresenter.
 */
public final class IFixBrandModelSelectPresenter_MembersInjector implements MembersInjector<IFixBrandModelSelectPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * The wildcard lets a LifecycleProvider of any event type be bound to this field.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<FixService> fixServiceProvider;

  /**
   * The constructor keeps the providers and defers every get() to injectMembers.
   */
  public IFixBrandModelSelectPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> fixServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.fixServiceProvider = fixServiceProvider;
  }

  /**
   * Static creator. The providers are positional, in the order context, lifecycle, service.
   */
  public static MembersInjector<IFixBrandModelSelectPresenter> create(Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> fixServiceProvider) {
    return new IFixBrandModelSelectPresenter_MembersInjector(contextProvider, lifecycleProvider, fixServiceProvider);
  }

  @Override
  public void injectMembers(IFixBrandModelSelectPresenter instance) {
    // Throws on null before any provider is used, so a bad call creates no dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets a fresh provider value. Running injection again replaces all three.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.fixService = fixServiceProvider.get();
  }

}
