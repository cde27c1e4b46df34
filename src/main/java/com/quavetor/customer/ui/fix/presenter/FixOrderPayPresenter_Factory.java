/*
 * Builds FixOrderPayPresenter instances for Dagger. Each get() call pulls a UserApiService and a
 * Context from their providers and passes them to the presenter constructor. It then runs the
 * members injector on the new object and returns it, so injected fields are set only after the
 * constructor has finished. create merely wraps the constructor. The null checks are Java asserts
 * and run only when assertions are enabled.
 */
package com.quavetor.customer.ui.fix.presenter;

import android.content.Context;

import com.quavetor.customer.ui.api.UserApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FixOrderPayPresenter_Factory implements Factory<FixOrderPayPresenter> {
  private final MembersInjector<FixOrderPayPresenter> fixOrderPayPresenterMembersInjector;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<Context> contextProvider;

  public FixOrderPayPresenter_Factory(
      MembersInjector<FixOrderPayPresenter> fixOrderPayPresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider,
      Provider<Context> contextProvider) {
    assert fixOrderPayPresenterMembersInjector != null;
    this.fixOrderPayPresenterMembersInjector = fixOrderPayPresenterMembersInjector;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FixOrderPayPresenter get() {
    // Providers are queried in constructor-argument order, the service before the context.
    return MembersInjectors.injectMembers(
        fixOrderPayPresenterMembersInjector,
        new FixOrderPayPresenter(userApiServiceProvider.get(), contextProvider.get()));
  }

  public static Factory<FixOrderPayPresenter> create(
      MembersInjector<FixOrderPayPresenter> fixOrderPayPresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider,
      Provider<Context> contextProvider) {
    return new FixOrderPayPresenter_Factory(
        fixOrderPayPresenterMembersInjector, userApiServiceProvider, contextProvider);
  }
}
