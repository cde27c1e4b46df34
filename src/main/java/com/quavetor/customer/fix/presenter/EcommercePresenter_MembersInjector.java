/*
 * Populates an EcommercePresenter with its Context, LifecycleProvider and FixService. The
 * providers given at construction are kept unresolved and queried each time injectMembers runs.
 * EcommercePresenter_Factory calls this right after creating a presenter.
 */
package com.quavetor.customer.fix.presenter;

import android.content.Context;

import com.quavetor.customer.fix.service.FixService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EcommercePresenter_MembersInjector implements MembersInjector<EcommercePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<FixService> serviceProvider;

  public EcommercePresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> serviceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<EcommercePresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> serviceProvider) {
    return new EcommercePresenter_MembersInjector(contextProvider, lifecycleProvider, serviceProvider);
  }

  @Override
  public void injectMembers(EcommercePresenter instance) {
    // Rejects a null presenter up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes need context, lifecycleProvider and fixService to be visible to this
    // same-package class. Making them private would break this injector.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.fixService = serviceProvider.get();
  }
}
