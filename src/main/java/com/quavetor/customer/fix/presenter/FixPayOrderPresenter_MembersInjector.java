/*
 * Injects a FixPayOrderPresenter after construction using three providers captured when the
 * injector is made. injectMembers validates the target, then sets context, lifecycleProvider and
 * fixService from the providers' current values. The factory for this presenter relies on that
 * step to finish each object it builds.
 */
package com.quavetor.customer.fix.presenter;

import android.content.Context;

import com.quavetor.customer.fix.service.FixService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixPayOrderPresenter_MembersInjector implements MembersInjector<FixPayOrderPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  /**
   * Like the other two providers, this one is read only inside injectMembers.
   */
  private final Provider<FixService> fixServiceProvider;

  public FixPayOrderPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> fixServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.fixServiceProvider = fixServiceProvider;
  }

  public static MembersInjector<FixPayOrderPresenter> create(
      Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> fixServiceProvider) {
    return new FixPayOrderPresenter_MembersInjector(contextProvider, lifecycleProvider, fixServiceProvider);
  }

  @Override
  public void injectMembers(FixPayOrderPresenter instance) {
    if (instance == null) {
      // A null presenter throws at once, before any provider get call.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.fixService = fixServiceProvider.get();
  }

}
