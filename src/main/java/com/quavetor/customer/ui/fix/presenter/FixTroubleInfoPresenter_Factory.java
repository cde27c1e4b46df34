/*
 * Serves Dagger's graph wherever the presenter is requested. The component builds the factory from
 * its two inputs through the static create method.
 */
package com.quavetor.customer.ui.fix.presenter;

import com.quavetor.customer.ui.api.FixApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that creates a new FixTroubleInfoPresenter from the fix API service on each
 * get(), then applies member injection.
 */
public final class FixTroubleInfoPresenter_Factory implements Factory<FixTroubleInfoPresenter> {
  private final MembersInjector<FixTroubleInfoPresenter> fixTroubleInfoPresenterMembersInjector;

  private final Provider<FixApiService> fixApiServiceProvider;

  public FixTroubleInfoPresenter_Factory(
      MembersInjector<FixTroubleInfoPresenter> fixTroubleInfoPresenterMembersInjector,
      Provider<FixApiService> fixApiServiceProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled; otherwise
    // a null input fails later, in get().
    assert fixTroubleInfoPresenterMembersInjector != null;
    this.fixTroubleInfoPresenterMembersInjector = fixTroubleInfoPresenterMembersInjector;
    assert fixApiServiceProvider != null;
    this.fixApiServiceProvider = fixApiServiceProvider;
  }

  @Override
  public FixTroubleInfoPresenter get() {
    // Constructor injection comes first and member injection second, so injected fields are set
    // only after the constructor has run and cannot be used inside it.
    return MembersInjectors.injectMembers(
        fixTroubleInfoPresenterMembersInjector,
        new FixTroubleInfoPresenter(fixApiServiceProvider.get()));
  }

  public static Factory<FixTroubleInfoPresenter> create(
      MembersInjector<FixTroubleInfoPresenter> fixTroubleInfoPresenterMembersInjector,
      Provider<FixApiService> fixApiServiceProvider) {
    return new FixTroubleInfoPresenter_Factory(
        fixTroubleInfoPresenterMembersInjector, fixApiServiceProvider);
  }
}
