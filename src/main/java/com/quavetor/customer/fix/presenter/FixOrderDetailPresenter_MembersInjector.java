/*
 * Injects FixOrderDetailPresenter fields after the presenter has been built. The constructor only
 * stores the three providers. injectMembers fetches a Context, a LifecycleProvider and a
 * FixService from them and assigns each to the matching presenter field. Provider calls are
 * deferred until injection, so building the injector creates no dependencies.
 */
package com.quavetor.customer.fix.presenter;

import android.content.Context;

import com.quavetor.customer.fix.service.FixService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixOrderDetailPresenter_MembersInjector
    implements MembersInjector<FixOrderDetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  /**
   * Kept final so the same provider serves every presenter this injector handles.
   */
  private final Provider<FixService> fixServiceProvider;

  public FixOrderDetailPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> fixServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.fixServiceProvider = fixServiceProvider;
  }

  public static MembersInjector<FixOrderDetailPresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> fixServiceProvider) {
    return new FixOrderDetailPresenter_MembersInjector(
        contextProvider, lifecycleProvider, fixServiceProvider);
  }

  @Override
  public void injectMembers(FixOrderDetailPresenter instance) {
    // Rejects a null presenter with NullPointerException before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.fixService = fixServiceProvider.get();
  }
}
