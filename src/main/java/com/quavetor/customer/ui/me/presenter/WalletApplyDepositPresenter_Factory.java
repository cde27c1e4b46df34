/*
 * Dagger factory that returns a new WalletApplyDepositPresenter on every get() call. The presenter
 * is built from the UserApiService and Context that the providers supply at that moment. It then
 * goes through the members injector, so injected fields are filled after construction. The static
 * create method builds the factory from the same three inputs for a component to use.
 */
package com.quavetor.customer.ui.me.presenter;

import android.content.Context;

import com.quavetor.customer.ui.api.UserApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletApplyDepositPresenter_Factory implements Factory<WalletApplyDepositPresenter> {
  private final MembersInjector<WalletApplyDepositPresenter> walletApplyDepositPresenterMembersInjector;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<Context> contextProvider;

  public WalletApplyDepositPresenter_Factory(
      MembersInjector<WalletApplyDepositPresenter> walletApplyDepositPresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider,
      Provider<Context> contextProvider) {
    // The asserts run only with assertions enabled; otherwise a null provider is not rejected here
    // and shows up as an error in get().
    assert walletApplyDepositPresenterMembersInjector != null;
    this.walletApplyDepositPresenterMembersInjector = walletApplyDepositPresenterMembersInjector;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletApplyDepositPresenter get() {
    return MembersInjectors.injectMembers(
        walletApplyDepositPresenterMembersInjector,
        new WalletApplyDepositPresenter(userApiServiceProvider.get(), contextProvider.get()));
  }

  public static Factory<WalletApplyDepositPresenter> create(
      MembersInjector<WalletApplyDepositPresenter> walletApplyDepositPresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider,
      Provider<Context> contextProvider) {
    return new WalletApplyDepositPresenter_Factory(
        walletApplyDepositPresenterMembersInjector, userApiServiceProvider, contextProvider);
  }
}
