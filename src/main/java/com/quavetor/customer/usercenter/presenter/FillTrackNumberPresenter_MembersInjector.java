/*
 * A Dagger members injector whose third provider supplies an AuthService. It assigns each provided
 * value directly to the presenter's fields, so those fields must be non-private and reachable from
 * this package. The providers are asked again on every injectMembers call.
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
public final class FillTrackNumberPresenter_MembersInjector
    implements MembersInjector<FillTrackNumberPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProviderProvider;

  private final Provider<AuthService> authServiceProvider;

  public FillTrackNumberPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProviderProvider,
      Provider<AuthService> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProviderProvider = lifecycleProviderProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public void injectMembers(FillTrackNumberPresenter instance) {
    // Rejects null explicitly so the error message names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Written in this order. If a provider throws, the fields before it are already replaced and
    // the ones after it are left unchanged.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProviderProvider.get();
    instance.authService = authServiceProvider.get();
  }

  /**
   * Stores the providers without checks, so a null one fails only when injection runs.
   */
  public static MembersInjector<FillTrackNumberPresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProviderProvider,
      Provider<AuthService> authServiceProvider) {
    return new FillTrackNumberPresenter_MembersInjector(
        contextProvider, lifecycleProviderProvider, authServiceProvider);
  }
}
