/*
 * Dagger factory for CodeLoginPresenter. Each get builds a new presenter from the current Context
 * and AuthApiService provider values, runs the members injector on it, and returns it. create is a
 * static shortcut to the constructor with the same three dependencies.
 */
package com.quavetor.customer.ui.me.presenter;

import android.content.Context;

import com.quavetor.customer.ui.api.AuthApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CodeLoginPresenter_Factory implements Factory<CodeLoginPresenter> {
  private final MembersInjector<CodeLoginPresenter> codeLoginPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<AuthApiService> authApiServiceProvider;

  public CodeLoginPresenter_Factory(
      MembersInjector<CodeLoginPresenter> codeLoginPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<AuthApiService> authApiServiceProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later, when get calls it.
    assert codeLoginPresenterMembersInjector != null;
    this.codeLoginPresenterMembersInjector = codeLoginPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert authApiServiceProvider != null;
    this.authApiServiceProvider = authApiServiceProvider;
  }

  @Override
  public CodeLoginPresenter get() {
    // Nothing is cached, so each get returns a new presenter.
    return MembersInjectors.injectMembers(
        codeLoginPresenterMembersInjector,
        new CodeLoginPresenter(contextProvider.get(), authApiServiceProvider.get()));
  }

  public static Factory<CodeLoginPresenter> create(
      MembersInjector<CodeLoginPresenter> codeLoginPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<AuthApiService> authApiServiceProvider) {
    return new CodeLoginPresenter_Factory(
            codeLoginPresenterMembersInjector, contextProvider, authApiServiceProvider);
  }
}
