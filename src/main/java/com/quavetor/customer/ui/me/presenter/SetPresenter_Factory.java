/*
 * Dagger factory that creates a SetPresenter on each get() call from the UserApiService provider.
 * It then applies the members injector, so any injected fields are set after the constructor runs.
 * create is the static hook for wiring the two inputs.
 */
package com.quavetor.customer.ui.me.presenter;

import com.quavetor.customer.ui.api.UserApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetPresenter_Factory implements Factory<SetPresenter> {
  private final MembersInjector<SetPresenter> setPresenterMembersInjector;

  private final Provider<UserApiService> userApiServiceProvider;

  public SetPresenter_Factory(
      MembersInjector<SetPresenter> setPresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    assert setPresenterMembersInjector != null;
    this.setPresenterMembersInjector = setPresenterMembersInjector;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public SetPresenter get() {
    // injectMembers returns the same instance it was given, now with its members injected.
    return MembersInjectors.injectMembers(
        setPresenterMembersInjector, new SetPresenter(userApiServiceProvider.get()));
  }

  public static Factory<SetPresenter> create(
      MembersInjector<SetPresenter> setPresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    return new SetPresenter_Factory(setPresenterMembersInjector, userApiServiceProvider);
  }
}
