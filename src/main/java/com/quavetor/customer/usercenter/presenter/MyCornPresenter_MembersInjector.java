/*
 * Injects context, lifecycleProvider and authService into an already-built MyCornPresenter, taking
 * each value from a Provider kept since construction. The Providers are read once per
 * injectMembers call.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.AuthService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCornPresenter_MembersInjector implements MembersInjector<MyCornPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<AuthService> authServiceProvider;

  public MyCornPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<AuthService> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public void injectMembers(MyCornPresenter instance) {
    // Rejecting null first means no Provider is invoked for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned in sequence, so a failing later Provider leaves the earlier fields set. Direct
    // writes need fields visible in this package.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.authService = authServiceProvider.get();
  }

  public static MembersInjector<MyCornPresenter> create(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<AuthService> authServiceProvider) {
    return new MyCornPresenter_MembersInjector(contextProvider, lifecycleProvider, authServiceProvider);
  }
}
