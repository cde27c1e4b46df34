/*
 * Gives a FixHeadLinePresenter its dependencies after the object exists rather than through its
 * constructor. Three providers are captured when the injector is created. On each injectMembers
 * call, the presenter's context, lifecycleProvider and fixService fields are overwritten with
 * whatever those providers return, replacing any earlier values.
 */
package com.quavetor.customer.fix.presenter;

import android.content.Context;

import com.quavetor.customer.fix.service.FixService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixHeadLinePresenter_MembersInjector implements MembersInjector<FixHeadLinePresenter> {
  private final Provider<Context> contextProvider;

  /**
   * The wildcard type lets any LifecycleProvider binding be supplied, whatever its event type.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<FixService> fixServiceProvider;

  public FixHeadLinePresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> fixServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.fixServiceProvider = fixServiceProvider;
  }

  public static MembersInjector<FixHeadLinePresenter> create(
      Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> fixServiceProvider) {
    return new FixHeadLinePresenter_MembersInjector(contextProvider, lifecycleProvider, fixServiceProvider);
  }

  @Override
  public void injectMembers(FixHeadLinePresenter instance) {
    // Null input throws before any provider is touched, so a failed call leaves no half-injected
    // object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.fixService = fixServiceProvider.get();
  }

}
