/*
 * Dagger factory that builds a new PwdLoginPresenter on each get() call. It takes a Context and an
 * AuthApiService from the stored providers and passes them to the constructor. It then runs the
 * members injector on the new instance, so field injection happens after construction. The static
 * create method is the entry a component uses to wire the three inputs together.
 */
package com.quavetor.customer.ui.me.presenter;

import android.content.Context;

import com.quavetor.customer.ui.api.AuthApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PwdLoginPresenter_Factory implements Factory<PwdLoginPresenter> {
  private final MembersInjector<PwdLoginPresenter> pwdLoginPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AuthApiService> authApiServiceProvider;

  public PwdLoginPresenter_Factory(
      MembersInjector<PwdLoginPresenter> pwdLoginPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<AuthApiService> authApiServiceProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled; otherwise a null
    // argument is stored and fails later in get().
    assert pwdLoginPresenterMembersInjector != null;
    this.pwdLoginPresenterMembersInjector = pwdLoginPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert authApiServiceProvider != null;
    this.authApiServiceProvider = authApiServiceProvider;
  }

  @Override
  public PwdLoginPresenter get() {
    return MembersInjectors.injectMembers(
        pwdLoginPresenterMembersInjector,
        new PwdLoginPresenter(contextProvider.get(), authApiServiceProvider.get()));
  }

  public static Factory<PwdLoginPresenter> create(
      MembersInjector<PwdLoginPresenter> pwdLoginPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<AuthApiService> authApiServiceProvider) {
    return new PwdLoginPresenter_Factory(
        pwdLoginPresenterMembersInjector, contextProvider, authApiServiceProvider);
  }
}
