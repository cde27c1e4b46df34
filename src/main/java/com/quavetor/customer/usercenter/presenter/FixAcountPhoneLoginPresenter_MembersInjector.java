/*
 * Fills the context, lifecycleProvider and authService fields of an existing
 * FixAcountPhoneLoginPresenter as a Dagger MembersInjector. The three providers are stored at
 * construction. Each injectMembers call asks every provider for one value, so whether the
 * presenter shares those objects depends on how each provider is bound.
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
public final class FixAcountPhoneLoginPresenter_MembersInjector
    implements MembersInjector<FixAcountPhoneLoginPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProviderProvider;

  private final Provider<AuthService> authServiceProvider;

  public FixAcountPhoneLoginPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProviderProvider,
      Provider<AuthService> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProviderProvider = lifecycleProviderProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public void injectMembers(FixAcountPhoneLoginPresenter instance) {
    // A null presenter throws before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, with one get() each. If a later provider throws, the fields
    // already set stay set.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProviderProvider.get();
    instance.authService = authServiceProvider.get();
  }

  /**
   * Same as the constructor. Nothing is asked of the providers until injectMembers runs.
   */
  public static MembersInjector<FixAcountPhoneLoginPresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProviderProvider,
      Provider<AuthService> authServiceProvider) {
    return new FixAcountPhoneLoginPresenter_MembersInjector(
        contextProvider, lifecycleProviderProvider, authServiceProvider);
  }
}
