/*
 * Builds FixAddAddressPresenter instances for Dagger: get constructs a new presenter from the
 * current service and context providers, then applies the members injector to it.
 */
package com.quavetor.customer.ui.fix.presenter;

import android.content.Context;

import com.quavetor.customer.ui.api.FixApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FixAddAddressPresenter_Factory implements Factory<FixAddAddressPresenter> {
  private final MembersInjector<FixAddAddressPresenter> fixAddAddressPresenterMembersInjector;
  private final Provider<FixApiService> fixApiServiceProvider;
  private final Provider<Context> contextProvider;
  public FixAddAddressPresenter_Factory(
      MembersInjector<FixAddAddressPresenter> fixAddAddressPresenterMembersInjector, Provider<FixApiService> fixApiServiceProvider, Provider<Context> contextProvider) {
    // These asserts only run when Java assertions are enabled; otherwise null arguments are stored
    // as they are.
    assert fixAddAddressPresenterMembersInjector != null;
    this.fixAddAddressPresenterMembersInjector = fixAddAddressPresenterMembersInjector;
    assert fixApiServiceProvider != null;
    this.fixApiServiceProvider = fixApiServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  @Override
  public FixAddAddressPresenter get() {
    // Each call returns a fresh presenter, because the providers are queried again and this class
    // caches nothing.
    return MembersInjectors.injectMembers(fixAddAddressPresenterMembersInjector, new FixAddAddressPresenter(fixApiServiceProvider.get(), contextProvider.get()));
  }
  /**
   * Static entry point with the same effect as calling the constructor.
   */
  public static Factory<FixAddAddressPresenter> create(MembersInjector<FixAddAddressPresenter> fixAddAddressPresenterMembersInjector, Provider<FixApiService> fixApiServiceProvider, Provider<Context> contextProvider) {
    return new FixAddAddressPresenter_Factory(fixAddAddressPresenterMembersInjector, fixApiServiceProvider, contextProvider);
  }
}
