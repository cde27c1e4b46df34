/*
 * Injects a FixChooseModelPresenter's Context, LifecycleProvider and FixService fields. The three
 * providers are held unresolved and queried on each injectMembers call, so each injection pulls
 * current values from the graph. FixChooseModelPresenter_Factory runs this right after
 * construction.
 */
package com.quavetor.customer.fix.presenter;

import android.content.Context;

import com.quavetor.customer.fix.service.FixService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixChooseModelPresenter_MembersInjector
    implements MembersInjector<FixChooseModelPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<FixService> serviceProvider;

  public FixChooseModelPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> serviceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<FixChooseModelPresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> serviceProvider) {
    return new FixChooseModelPresenter_MembersInjector(
        contextProvider, lifecycleProvider, serviceProvider);
  }

  @Override
  public void injectMembers(FixChooseModelPresenter instance) {
    // Fails fast on a null presenter, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the presenter's fields directly. This relies on them being non-private and on this
    // class living in the presenter's package.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.fixService = serviceProvider.get();
  }
}
