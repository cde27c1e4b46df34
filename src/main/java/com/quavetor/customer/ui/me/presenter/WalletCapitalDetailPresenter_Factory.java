/*
 * Dagger factory that creates a WalletCapitalDetailPresenter on each get() call from the
 * UserApiService provider. It then applies the members injector, so field injection follows
 * construction. Nothing is cached, so two get() calls give two separate presenters. The static
 * create method wires the injector and provider for a component.
 */
package com.quavetor.customer.ui.me.presenter;

import com.quavetor.customer.ui.api.UserApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletCapitalDetailPresenter_Factory implements Factory<WalletCapitalDetailPresenter> {
  private final MembersInjector<WalletCapitalDetailPresenter> walletCapitalDetailPresenterMembersInjector;

  private final Provider<UserApiService> userApiServiceProvider;

  public WalletCapitalDetailPresenter_Factory(
      MembersInjector<WalletCapitalDetailPresenter> walletCapitalDetailPresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    // These null checks depend on assertions being enabled at run time; without them a null is
    // stored silently.
    assert walletCapitalDetailPresenterMembersInjector != null;
    this.walletCapitalDetailPresenterMembersInjector = walletCapitalDetailPresenterMembersInjector;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public WalletCapitalDetailPresenter get() {
    return MembersInjectors.injectMembers(
        walletCapitalDetailPresenterMembersInjector,
        new WalletCapitalDetailPresenter(userApiServiceProvider.get()));
  }

  public static Factory<WalletCapitalDetailPresenter> create(
      MembersInjector<WalletCapitalDetailPresenter> walletCapitalDetailPresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    return new WalletCapitalDetailPresenter_Factory(
        walletCapitalDetailPresenterMembersInjector, userApiServiceProvider);
  }
}
