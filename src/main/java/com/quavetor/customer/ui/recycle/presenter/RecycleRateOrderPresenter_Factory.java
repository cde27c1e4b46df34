/*
 * Dagger Factory for RecycleRateOrderPresenter. get() reads a UserApiService and a Context from
 * their providers, constructs the presenter with them, and then passes it through the members
 * injector. Every call returns a separate presenter, and the providers are consulted only at that
 * moment.
 */
package com.quavetor.customer.ui.recycle.presenter;

import android.content.Context;

import com.quavetor.customer.ui.api.UserApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecycleRateOrderPresenter_Factory implements Factory<RecycleRateOrderPresenter> {
  private final MembersInjector<RecycleRateOrderPresenter> recycleRateOrderPresenterMembersInjector;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<Context> contextProvider;

  public RecycleRateOrderPresenter_Factory(
      MembersInjector<RecycleRateOrderPresenter> recycleRateOrderPresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider,
      Provider<Context> contextProvider) {
    // The asserts take effect only with Java assertions enabled. If they are off, null arguments
    // are stored without complaint.
    assert recycleRateOrderPresenterMembersInjector != null;
    this.recycleRateOrderPresenterMembersInjector = recycleRateOrderPresenterMembersInjector;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecycleRateOrderPresenter get() {
    // The constructor runs first with both provider values. Member injection is then applied to
    // the returned instance.
    return MembersInjectors.injectMembers(
        recycleRateOrderPresenterMembersInjector,
        new RecycleRateOrderPresenter(userApiServiceProvider.get(), contextProvider.get()));
  }

  /**
   * Static creator that passes its three arguments unchanged to the constructor.
   */
  public static Factory<RecycleRateOrderPresenter> create(
      MembersInjector<RecycleRateOrderPresenter> recycleRateOrderPresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider,
      Provider<Context> contextProvider) {
    return new RecycleRateOrderPresenter_Factory(
        recycleRateOrderPresenterMembersInjector, userApiServiceProvider, contextProvider);
  }
}
