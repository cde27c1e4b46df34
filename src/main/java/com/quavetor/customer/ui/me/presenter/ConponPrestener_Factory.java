/*
 * Dagger factory for ConponPrestener. Each get creates a new presenter from the UserApiService and
 * Context providers, then runs members injection on it before returning it. create is the static
 * entry point that takes the same dependencies.
 */
package com.quavetor.customer.ui.me.presenter;

import android.content.Context;

import com.quavetor.customer.ui.api.UserApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConponPrestener_Factory implements Factory<ConponPrestener> {
  private final MembersInjector<ConponPrestener> conponPrestenerMembersInjector;
  private final Provider<UserApiService> userApiServiceProvider;
  private final Provider<Context> contextProvider;

  public ConponPrestener_Factory(
      MembersInjector<ConponPrestener> conponPrestenerMembersInjector,
      Provider<UserApiService> userApiServiceProvider,
      Provider<Context> contextProvider) {
    // These asserts check the providers only when assertions are enabled.
    assert conponPrestenerMembersInjector != null;
    this.conponPrestenerMembersInjector = conponPrestenerMembersInjector;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConponPrestener get() {
    return MembersInjectors.injectMembers(
        conponPrestenerMembersInjector,
        new ConponPrestener(userApiServiceProvider.get(), contextProvider.get()));
  }

  public static Factory<ConponPrestener> create(
      MembersInjector<ConponPrestener> conponPrestenerMembersInjector,
      Provider<UserApiService> userApiServiceProvider,
      Provider<Context> contextProvider) {
    return new ConponPrestener_Factory(
        conponPrestenerMembersInjector, userApiServiceProvider, contextProvider);
  }
}
