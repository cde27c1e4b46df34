/*
 * Fills the context, lifecycleProvider and authService fields of an existing
 * FixAcountPwdLoginPresenter from three Providers held since construction. The values are fetched
 * from each Provider when injectMembers runs, and this class stores none of them itself.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.AuthService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixAcountPwdLoginPresenter_MembersInjector implements MembersInjector<FixAcountPwdLoginPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<AuthService> authServiceProvider;

  public FixAcountPwdLoginPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<AuthService> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public void injectMembers(FixAcountPwdLoginPresenter instance) {
    // Rejecting null before any Provider is queried means no dependency is created for a missing
    // target, and the failure carries a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, so if a later Provider throws, the earlier fields stay
    // assigned. Direct assignment needs these fields to be reachable from this package.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.authService = authServiceProvider.get();
  }

  public static MembersInjector<FixAcountPwdLoginPresenter> create(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<AuthService> authServiceProvider) {
    return new FixAcountPwdLoginPresenter_MembersInjector(contextProvider, lifecycleProvider, authServiceProvider);
  }
}
