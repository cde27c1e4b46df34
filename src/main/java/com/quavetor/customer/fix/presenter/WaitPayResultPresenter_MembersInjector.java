/*
 * Dagger members injector that fills a WaitPayResultPresenter's context, lifecycle provider and
 * fix service fields after the presenter is built. The constructor and the static create factory
 * only store the three Providers, and nothing is fetched until injectMembers runs. That method
 * calls get() once per Provider on every call, so whether values are shared between presenters
 * depends on how each Provider was bound.
 */
package com.quavetor.customer.fix.presenter;

import android.content.Context;

import com.quavetor.customer.fix.service.FixService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitPayResultPresenter_MembersInjector implements MembersInjector<WaitPayResultPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<FixService> fixServiceProvider;

  public WaitPayResultPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> fixServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.fixServiceProvider = fixServiceProvider;
  }

  public static MembersInjector<WaitPayResultPresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> fixServiceProvider) {
    return new WaitPayResultPresenter_MembersInjector(contextProvider, lifecycleProvider,
        fixServiceProvider);
  }

  @Override
  public void injectMembers(WaitPayResultPresenter instance) {
    // A null target fails with NullPointerException before any Provider is asked for a value, so
    // no get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.fixService = fixServiceProvider.get();
  }
}
