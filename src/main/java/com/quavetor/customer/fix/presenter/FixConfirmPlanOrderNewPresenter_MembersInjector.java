/*
 * Populates a FixConfirmPlanOrderNewPresenter with its Context, LifecycleProvider and FixService.
 * The three providers are stored as given and read on each injectMembers call, so every injection
 * resolves them again from the graph. FixConfirmPlanOrderNewPresenter_Factory calls this
 * immediately after constructing a presenter.
 */
package com.quavetor.customer.fix.presenter;

import android.content.Context;

import com.quavetor.customer.fix.service.FixService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixConfirmPlanOrderNewPresenter_MembersInjector
    implements MembersInjector<FixConfirmPlanOrderNewPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<FixService> serviceProvider;

  public FixConfirmPlanOrderNewPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> serviceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<FixConfirmPlanOrderNewPresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> serviceProvider) {
    return new FixConfirmPlanOrderNewPresenter_MembersInjector(
        contextProvider, lifecycleProvider, serviceProvider);
  }

  @Override
  public void injectMembers(FixConfirmPlanOrderNewPresenter instance) {
    // A null presenter fails here before any provider produces a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These assignments reach the presenter's fields directly. That requires the fields to be
    // non-private and this injector to share the presenter's package.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.fixService = serviceProvider.get();
  }
}
