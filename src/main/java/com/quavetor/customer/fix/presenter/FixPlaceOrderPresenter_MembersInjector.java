/*
 * Fills a FixPlaceOrderPresenter's Context, LifecycleProvider and FixService fields after the
 * presenter is constructed. Providers are stored at creation and consulted only when injectMembers
 * runs. Each run assigns all three fields in turn, with context first and fixService last.
 */
package com.quavetor.customer.fix.presenter;

import android.content.Context;

import com.quavetor.customer.fix.service.FixService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixPlaceOrderPresenter_MembersInjector implements MembersInjector<FixPlaceOrderPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  /**
   * Held without being called until a presenter is injected, so creating this injector builds no
   * FixService.
   */
  private final Provider<FixService> fixServiceProvider;

  public FixPlaceOrderPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> fixServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.fixServiceProvider = fixServiceProvider;
  }

  public static MembersInjector<FixPlaceOrderPresenter> create(
      Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> fixServiceProvider) {
    return new FixPlaceOrderPresenter_MembersInjector(contextProvider, lifecycleProvider, fixServiceProvider);
  }

  @Override
  public void injectMembers(FixPlaceOrderPresenter instance) {
    // The null guard runs before any assignment, so a bad call obtains no dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so they must stay reachable from this package for this
    // class to compile.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.fixService = fixServiceProvider.get();
  }

}
