/*
 * Dagger Factory for RecycleOrderListPresenter. get() builds a presenter from the current
 * UserApiService provider value and applies the members injector to it. Each call therefore
 * creates a separate instance.
 */
package com.quavetor.customer.ui.recycle.presenter;

import com.quavetor.customer.ui.api.UserApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecycleOrderListPresenter_Factory implements Factory<RecycleOrderListPresenter> {
  private final MembersInjector<RecycleOrderListPresenter> recycleOrderListPresenterMembersInjector;

  private final Provider<UserApiService> userApiServiceProvider;

  public RecycleOrderListPresenter_Factory(
      MembersInjector<RecycleOrderListPresenter> recycleOrderListPresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    // The asserts only execute with Java assertions enabled. Otherwise null arguments are kept as
    // they are.
    assert recycleOrderListPresenterMembersInjector != null;
    this.recycleOrderListPresenterMembersInjector = recycleOrderListPresenterMembersInjector;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public RecycleOrderListPresenter get() {
    // Injection of members happens after construction, on the already built presenter.
    return MembersInjectors.injectMembers(
        recycleOrderListPresenterMembersInjector,
        new RecycleOrderListPresenter(userApiServiceProvider.get()));
  }

  /**
   * Static creator that forwards both arguments to the constructor.
   */
  public static Factory<RecycleOrderListPresenter> create(
      MembersInjector<RecycleOrderListPresenter> recycleOrderListPresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    return new RecycleOrderListPresenter_Factory(
        recycleOrderListPresenterMembersInjector, userApiServiceProvider);
  }
}
