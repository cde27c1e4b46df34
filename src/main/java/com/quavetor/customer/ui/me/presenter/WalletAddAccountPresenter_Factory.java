/*
 * Dagger factory that, on each get() call, builds a WalletAddAccountPresenter from a
 * UserApiService and a Context taken from their providers. It runs the members injector on the
 * presenter before returning it. The constructor stores its three inputs after assert checks,
 * which take effect only when assertions are enabled. create is the static entry a component uses.
 */
package com.quavetor.customer.ui.me.presenter;

import android.content.Context;

import com.quavetor.customer.ui.api.UserApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletAddAccountPresenter_Factory implements Factory<WalletAddAccountPresenter> {
  private final MembersInjector<WalletAddAccountPresenter> walletAddAccountPresenterMembersInjector;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<Context> contextProvider;

  public WalletAddAccountPresenter_Factory(
      MembersInjector<WalletAddAccountPresenter> walletAddAccountPresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider,
      Provider<Context> contextProvider) {
    assert walletAddAccountPresenterMembersInjector != null;
    this.walletAddAccountPresenterMembersInjector = walletAddAccountPresenterMembersInjector;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletAddAccountPresenter get() {
    return MembersInjectors.injectMembers(
        walletAddAccountPresenterMembersInjector,
        new WalletAddAccountPresenter(userApiServiceProvider.get(), contextProvider.get()));
  }

  public static Factory<WalletAddAccountPresenter> create(
      MembersInjector<WalletAddAccountPresenter> walletAddAccountPresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider,
      Provider<Context> contextProvider) {
    return new WalletAddAccountPresenter_Factory(
        walletAddAccountPresenterMembersInjector, userApiServiceProvider, contextProvider);
  }
}
