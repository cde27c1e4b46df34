/*
 * Dagger factory that returns a new WalletInfoPresenter from each get() call. The presenter is
 * built with the UserApiService its provider gives at that moment. It then runs through the
 * members injector, so injected fields are set after the constructor. The static create method
 * builds the factory from those two inputs.
 */
package com.quavetor.customer.ui.me.presenter;

import com.quavetor.customer.ui.api.UserApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletInfoPresenter_Factory implements Factory<WalletInfoPresenter> {
  private final MembersInjector<WalletInfoPresenter> walletInfoPresenterMembersInjector;

  private final Provider<UserApiService> userApiServiceProvider;

  public WalletInfoPresenter_Factory(
      MembersInjector<WalletInfoPresenter> walletInfoPresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    assert walletInfoPresenterMembersInjector != null;
    this.walletInfoPresenterMembersInjector = walletInfoPresenterMembersInjector;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public WalletInfoPresenter get() {
    // The instance returned is the one just constructed, after member injection.
    return MembersInjectors.injectMembers(
        walletInfoPresenterMembersInjector,
        new WalletInfoPresenter(userApiServiceProvider.get()));
  }

  public static Factory<WalletInfoPresenter> create(
      MembersInjector<WalletInfoPresenter> walletInfoPresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider) {
    return new WalletInfoPresenter_Factory(walletInfoPresenterMembersInjector, userApiServiceProvider);
  }
}
