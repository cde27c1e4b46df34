/*
 * Builds RecycleRefusePresenter instances for Dagger. get() constructs one from the current
 * UserApiService and Context providers, then runs the members injector on it and returns the
 * injected object. The three dependencies are fixed at construction; create is a static shortcut
 * for the constructor.
 */
package com.quavetor.customer.ui.recycle.presenter;

import android.content.Context;

import com.quavetor.customer.ui.api.UserApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecycleRefusePresenter_Factory implements Factory<RecycleRefusePresenter> {
  private final MembersInjector<RecycleRefusePresenter>
      recycleRefusePresenterMembersInjector;
  private final Provider<UserApiService> userApiServiceProvider;
  private final Provider<Context> contextProvider;

  public RecycleRefusePresenter_Factory(
      MembersInjector<RecycleRefusePresenter> recycleRefusePresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider,
      Provider<Context> contextProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // argument is stored as is and fails later in get().
    assert recycleRefusePresenterMembersInjector != null;
    this.recycleRefusePresenterMembersInjector = recycleRefusePresenterMembersInjector;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecycleRefusePresenter get() {
    // Each call asks both providers again, so whether the service and context are shared between
    // presenters depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        recycleRefusePresenterMembersInjector,
        new RecycleRefusePresenter(userApiServiceProvider.get(), contextProvider.get()));
  }

  public static Factory<RecycleRefusePresenter> create(
      MembersInjector<RecycleRefusePresenter> recycleRefusePresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider,
      Provider<Context> contextProvider) {
    return new RecycleRefusePresenter_Factory(
        recycleRefusePresenterMembersInjector, userApiServiceProvider, contextProvider);
  }
}
