/*
 * Fills an EvaluateServicePresenter's Context, LifecycleProvider and FixService fields from three
 * providers. The providers are stored as given and read on each injectMembers call, so every
 * injection resolves them again. EvaluateServicePresenter_Factory invokes this immediately after
 * construction.
 */
package com.quavetor.customer.fix.presenter;

import android.content.Context;

import com.quavetor.customer.fix.service.FixService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateServicePresenter_MembersInjector
    implements MembersInjector<EvaluateServicePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<FixService> serviceProvider;

  public EvaluateServicePresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> serviceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<EvaluateServicePresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> serviceProvider) {
    return new EvaluateServicePresenter_MembersInjector(
        contextProvider, lifecycleProvider, serviceProvider);
  }

  @Override
  public void injectMembers(EvaluateServicePresenter instance) {
    // A null presenter throws before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignments go straight to the presenter's fields, which is possible only because both
    // classes share a package. Those fields must not be private.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.fixService = serviceProvider.get();
  }
}
