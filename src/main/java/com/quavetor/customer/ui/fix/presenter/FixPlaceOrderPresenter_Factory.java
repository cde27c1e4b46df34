/*
 * Builds FixPlaceOrderPresenter instances for Dagger. Each get() call obtains a FixApiService and
 * a Context from their providers, passes them to the presenter constructor, then runs the members
 * injector on the new instance and returns it. Injected fields therefore appear only after
 * construction. create is a plain wrapper around the constructor. The non-null checks are asserts
 * and are skipped unless assertions are enabled.
 */
package com.quavetor.customer.ui.fix.presenter;

import android.content.Context;

import com.quavetor.customer.ui.api.FixApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FixPlaceOrderPresenter_Factory implements Factory<FixPlaceOrderPresenter> {
  private final MembersInjector<FixPlaceOrderPresenter> fixPlaceOrderPresenterMembersInjector;

  private final Provider<FixApiService> fixApiServiceProvider;

  private final Provider<Context> contextProvider;

  public FixPlaceOrderPresenter_Factory(
      MembersInjector<FixPlaceOrderPresenter> fixPlaceOrderPresenterMembersInjector,
      Provider<FixApiService> fixApiServiceProvider,
      Provider<Context> contextProvider) {
    assert fixPlaceOrderPresenterMembersInjector != null;
    this.fixPlaceOrderPresenterMembersInjector = fixPlaceOrderPresenterMembersInjector;
    assert fixApiServiceProvider != null;
    this.fixApiServiceProvider = fixApiServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FixPlaceOrderPresenter get() {
    // The service provider is queried before the context provider, matching the constructor's
    // argument order.
    return MembersInjectors.injectMembers(
        fixPlaceOrderPresenterMembersInjector,
        new FixPlaceOrderPresenter(fixApiServiceProvider.get(), contextProvider.get()));
  }

  public static Factory<FixPlaceOrderPresenter> create(
      MembersInjector<FixPlaceOrderPresenter> fixPlaceOrderPresenterMembersInjector,
      Provider<FixApiService> fixApiServiceProvider,
      Provider<Context> contextProvider) {
    return new FixPlaceOrderPresenter_Factory(
        fixPlaceOrderPresenterMembersInjector, fixApiServiceProvider, contextProvider);
  }
}
