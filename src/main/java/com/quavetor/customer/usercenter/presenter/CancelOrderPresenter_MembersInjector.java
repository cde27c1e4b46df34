/*
 * Injects a CancelOrderPresenter with a Context, a lifecycle provider and AuthService rather than
 * UserCenterService, each obtained from a provider stored at construction. The presenter's factory
 * calls injectMembers on every new instance, and create() just forwards to the constructor.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.AuthService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelOrderPresenter_MembersInjector
    implements MembersInjector<CancelOrderPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProviderProvider;

  private final Provider<AuthService> authServiceProvider;

  public CancelOrderPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProviderProvider,
      Provider<AuthService> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProviderProvider = lifecycleProviderProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public void injectMembers(CancelOrderPresenter instance) {
    // Null is turned away with a NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call draws a fresh value from every provider in this order and overwrites whatever the
    // fields held before.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProviderProvider.get();
    instance.authService = authServiceProvider.get();
  }

  public static MembersInjector<CancelOrderPresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProviderProvider,
      Provider<AuthService> authServiceProvider) {
    return new CancelOrderPresenter_MembersInjector(
        contextProvider, lifecycleProviderProvider, authServiceProvider);
  }
}
