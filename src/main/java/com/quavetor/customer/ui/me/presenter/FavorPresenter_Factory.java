/*
 * Dagger factory for FavorPresenter. Each get builds a new presenter from the UserApiService
 * provider alone and runs the members injector on it before returning it. create wraps the
 * constructor.
 */
package com.quavetor.customer.ui.me.presenter;

import com.quavetor.customer.ui.api.UserApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FavorPresenter_Factory implements Factory<FavorPresenter> {
  private final MembersInjector<FavorPresenter> favorPresenterMembersInjector;
  private final Provider<UserApiService> userApiServiceProvider;

  public FavorPresenter_Factory(
      MembersInjector<FavorPresenter> favorPresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    // These checks are Java asserts, so they run only when assertions are enabled.
    assert favorPresenterMembersInjector != null;
    this.favorPresenterMembersInjector = favorPresenterMembersInjector;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public FavorPresenter get() {
    // No instance is kept, so each call creates a new presenter.
    return MembersInjectors.injectMembers(
        favorPresenterMembersInjector, new FavorPresenter(userApiServiceProvider.get()));
  }

  public static Factory<FavorPresenter> create(
      MembersInjector<FavorPresenter> favorPresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    return new FavorPresenter_Factory(favorPresenterMembersInjector, userApiServiceProvider);
  }
}
