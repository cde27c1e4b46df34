/*
 * Builds a WalletPresentAccountPresenter each time Dagger asks for one. get() takes a fresh
 * UserApiService from the provider, passes it to the constructor, and then runs the members
 * injector on the new object. Field injection therefore always comes after constructor injection.
 * create() is the static way to wire the two collaborators together.
 */
package com.quavetor.customer.ui.me.presenter;

import com.quavetor.customer.ui.api.UserApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletPresentAccountPresenter_Factory implements Factory<WalletPresentAccountPresenter> {
  private final MembersInjector<WalletPresentAccountPresenter> walletPresentAccountPresenterMembersInjector;
  private final Provider<UserApiService> userApiServiceProvider;

  public WalletPresentAccountPresenter_Factory(MembersInjector<WalletPresentAccountPresenter> walletPresentAccountPresenterMembersInjector, Provider<UserApiService> userApiServiceProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored here and fails later, inside get().
    assert walletPresentAccountPresenterMembersInjector != null;
    this.walletPresentAccountPresenterMembersInjector = walletPresentAccountPresenterMembersInjector;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public WalletPresentAccountPresenter get() {  
    // The object must be fully constructed before injectMembers fills its fields, so these two
    // steps cannot be swapped.
    return MembersInjectors.injectMembers(
    walletPresentAccountPresenterMembersInjector, new WalletPresentAccountPresenter(userApiServiceProvider.get()));
  }

  public static Factory<WalletPresentAccountPresenter> create(MembersInjector<WalletPresentAccountPresenter> walletPresentAccountPresenterMembersInjector, Provider<UserApiService> userApiServiceProvider) {  
    return new WalletPresentAccountPresenter_Factory(walletPresentAccountPresenterMembersInjector, userApiServiceProvider);
  }
}
