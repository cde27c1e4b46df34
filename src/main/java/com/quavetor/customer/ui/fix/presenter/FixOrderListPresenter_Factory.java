/*
 * Builds FixOrderListPresenter instances for Dagger. Each get() call asks the provider for a
 * UserApiService, constructs a new presenter with it, runs the members injector on that object and
 * returns it. The static create method is only a shorthand for the constructor. The null checks
 * are Java asserts, so they run only when assertions are enabled.
 */
package com.quavetor.customer.ui.fix.presenter;

import com.quavetor.customer.ui.api.UserApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FixOrderListPresenter_Factory implements Factory<FixOrderListPresenter> {
  private final MembersInjector<FixOrderListPresenter> fixOrderListPresenterMembersInjector;

  private final Provider<UserApiService> userApiServiceProvider;

  public FixOrderListPresenter_Factory(
      MembersInjector<FixOrderListPresenter> fixOrderListPresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    assert fixOrderListPresenterMembersInjector != null;
    this.fixOrderListPresenterMembersInjector = fixOrderListPresenterMembersInjector;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public FixOrderListPresenter get() {
    // Construction comes first and member injection second, so injected fields are not yet set
    // while the presenter constructor runs.
    return MembersInjectors.injectMembers(
        fixOrderListPresenterMembersInjector,
        new FixOrderListPresenter(userApiServiceProvider.get()));
  }

  public static Factory<FixOrderListPresenter> create(
      MembersInjector<FixOrderListPresenter> fixOrderListPresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    return new FixOrderListPresenter_Factory(
        fixOrderListPresenterMembersInjector, userApiServiceProvider);
  }
}
