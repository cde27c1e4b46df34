/*
 * Injects context, lifecycleProvider and authService into a GrowthValuePresenter that already
 * exists, using Providers kept from construction. Values are requested from the Providers each
 * time injectMembers runs.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.AuthService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrowthValuePresenter_MembersInjector implements MembersInjector<GrowthValuePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  /**
   * Supplies the authService field, read on every injectMembers call.
   */
  private final Provider<AuthService> authServiceProvider;

  public GrowthValuePresenter_MembersInjector(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<AuthService> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public void injectMembers(GrowthValuePresenter instance) {
    // Rejecting null before querying any Provider means no dependency is built for an absent
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Set in this order, so a Provider failing partway leaves the earlier fields assigned. Direct
    // writes need package-visible fields.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.authService = authServiceProvider.get();
  }

  public static MembersInjector<GrowthValuePresenter> create(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<AuthService> authServiceProvider) {
    return new GrowthValuePresenter_MembersInjector(contextProvider, lifecycleProvider, authServiceProvider);
  }
}
