/*
 * A Dagger members injector whose third provider supplies an AuthService rather than a user-center
 * service. Each value is assigned directly to the presenter's fields, so those fields must be
 * non-private and visible from this package. The providers are queried on every injection.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.AuthService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets context, lifecycleProvider and authService on an existing presenter.
 */
public final class EquityDetailPresenter_MembersInjector
    implements MembersInjector<EquityDetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProviderProvider;

  private final Provider<AuthService> authServiceProvider;

  public EquityDetailPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProviderProvider,
      Provider<AuthService> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProviderProvider = lifecycleProviderProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public void injectMembers(EquityDetailPresenter instance) {
    // Rejects null with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Set in this order. A provider that throws leaves the earlier fields updated and the later
    // ones untouched.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProviderProvider.get();
    instance.authService = authServiceProvider.get();
  }

  /**
   * Wraps the three providers without checking them, so a null one fails only during injection.
   */
  public static MembersInjector<EquityDetailPresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProviderProvider,
      Provider<AuthService> authServiceProvider) {
    return new EquityDetailPresenter_MembersInjector(
        contextProvider, lifecycleProviderProvider, authServiceProvider);
  }
}
