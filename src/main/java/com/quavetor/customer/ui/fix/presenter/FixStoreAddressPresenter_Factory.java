/*
 * Builds FixStoreAddressPresenter instances for Dagger. Each get() call asks the provider for an
 * ExtendApiService, constructs a new presenter with it, runs the members injector on that instance
 * and returns it. The static create method only forwards to the constructor. The null checks are
 * Java asserts, active only when assertions are enabled.
 */
package com.quavetor.customer.ui.fix.presenter;

import com.quavetor.customer.ui.api.ExtendApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FixStoreAddressPresenter_Factory implements Factory<FixStoreAddressPresenter> {
  private final MembersInjector<FixStoreAddressPresenter> fixStoreAddressPresenterMembersInjector;

  private final Provider<ExtendApiService> extendApiServiceProvider;

  public FixStoreAddressPresenter_Factory(
      MembersInjector<FixStoreAddressPresenter> fixStoreAddressPresenterMembersInjector,
      Provider<ExtendApiService> extendApiServiceProvider) {
    assert fixStoreAddressPresenterMembersInjector != null;
    this.fixStoreAddressPresenterMembersInjector = fixStoreAddressPresenterMembersInjector;
    assert extendApiServiceProvider != null;
    this.extendApiServiceProvider = extendApiServiceProvider;
  }

  @Override
  public FixStoreAddressPresenter get() {
    // Construction comes before member injection, so fields filled by the injector are unset while
    // the constructor runs.
    return MembersInjectors.injectMembers(
        fixStoreAddressPresenterMembersInjector,
        new FixStoreAddressPresenter(extendApiServiceProvider.get()));
  }

  public static Factory<FixStoreAddressPresenter> create(
      MembersInjector<FixStoreAddressPresenter> fixStoreAddressPresenterMembersInjector,
      Provider<ExtendApiService> extendApiServiceProvider) {
    return new FixStoreAddressPresenter_Factory(
        fixStoreAddressPresenterMembersInjector, extendApiServiceProvider);
  }
}
