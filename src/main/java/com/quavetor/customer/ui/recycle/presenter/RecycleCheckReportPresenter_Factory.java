/*
 * Dagger Factory for RecycleCheckReportPresenter. get() takes a UserApiService from its provider
 * and calls the @Inject constructor with it. It then runs the new instance through the members
 * injector before returning it, so each get() call yields a new presenter.
 */
package com.quavetor.customer.ui.recycle.presenter;

import com.quavetor.customer.ui.api.UserApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecycleCheckReportPresenter_Factory implements Factory<RecycleCheckReportPresenter> {
  private final MembersInjector<RecycleCheckReportPresenter> recycleCheckReportPresenterMembersInjector;

  private final Provider<UserApiService> userApiServiceProvider;

  public RecycleCheckReportPresenter_Factory(
      MembersInjector<RecycleCheckReportPresenter> recycleCheckReportPresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    // These assert checks run only when Java assertions are enabled. Otherwise a null argument is
    // stored without any check.
    assert recycleCheckReportPresenterMembersInjector != null;
    this.recycleCheckReportPresenterMembersInjector = recycleCheckReportPresenterMembersInjector;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public RecycleCheckReportPresenter get() {
    // Construction comes first and member injection second, so injected members are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        recycleCheckReportPresenterMembersInjector,
        new RecycleCheckReportPresenter(userApiServiceProvider.get()));
  }

  /**
   * Static creator with the same arguments as the constructor. It returns the instance typed as
   * Factory.
   */
  public static Factory<RecycleCheckReportPresenter> create(
      MembersInjector<RecycleCheckReportPresenter> recycleCheckReportPresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    return new RecycleCheckReportPresenter_Factory(
        recycleCheckReportPresenterMembersInjector, userApiServiceProvider);
  }
}
