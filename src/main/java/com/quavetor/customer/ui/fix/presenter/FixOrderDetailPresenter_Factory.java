/*
 * Supplies FixOrderDetailPresenter objects for Dagger, creating each one from the user service and
 * context providers and applying the members injector before returning it.
 */
package com.quavetor.customer.ui.fix.presenter;

import android.content.Context;

import com.quavetor.customer.ui.api.UserApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds its three dependencies for the factory's whole lifetime; they are final and set once in
 * the constructor.
 */
public final class FixOrderDetailPresenter_Factory implements Factory<FixOrderDetailPresenter> {
  private final MembersInjector<FixOrderDetailPresenter> fixOrderDetailPresenterMembersInjector;
  private final Provider<UserApiService> userApiServiceProvider;
  private final Provider<Context> contextProvider;
  public FixOrderDetailPresenter_Factory(
      MembersInjector<FixOrderDetailPresenter> fixOrderDetailPresenterMembersInjector, Provider<UserApiService> userApiServiceProvider, Provider<Context> contextProvider) {
    // These asserts only guard construction when assertions are enabled at runtime.
    assert fixOrderDetailPresenterMembersInjector != null;
    this.fixOrderDetailPresenterMembersInjector = fixOrderDetailPresenterMembersInjector;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  @Override
  public FixOrderDetailPresenter get() {
    // No instance is kept, so every get call reads both providers again and returns a new
    // presenter.
    return MembersInjectors.injectMembers(fixOrderDetailPresenterMembersInjector, new FixOrderDetailPresenter(userApiServiceProvider.get(), contextProvider.get()));
  }
  /**
   * Static factory method that wraps the constructor with the same three arguments.
   */
  public static Factory<FixOrderDetailPresenter> create(MembersInjector<FixOrderDetailPresenter> fixOrderDetailPresenterMembersInjector, Provider<UserApiService> userApiServiceProvider, Provider<Context> contextProvider) {
    return new FixOrderDetailPresenter_Factory(fixOrderDetailPresenterMembersInjector, userApiServiceProvider, contextProvider);
  }
}
