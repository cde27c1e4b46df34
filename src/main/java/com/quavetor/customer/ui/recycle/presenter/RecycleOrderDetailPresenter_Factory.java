/*
 * Dagger Factory for RecycleOrderDetailPresenter. On each get() it takes a UserApiService and a
 * Context from their two providers and builds a new presenter with them. It then applies the
 * members injector and returns the result. The providers are read only inside get(), not when the
 * factory is built.
 */
package com.quavetor.customer.ui.recycle.presenter;

import android.content.Context;

import com.quavetor.customer.ui.api.UserApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecycleOrderDetailPresenter_Factory implements Factory<RecycleOrderDetailPresenter> {
  private final MembersInjector<RecycleOrderDetailPresenter> recycleOrderDetailPresenterMembersInjector;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<Context> contextProvider;

  public RecycleOrderDetailPresenter_Factory(
      MembersInjector<RecycleOrderDetailPresenter> recycleOrderDetailPresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider,
      Provider<Context> contextProvider) {
    // Assertions run only when the JVM has them enabled. Without that, null providers or a null
    // injector are stored unchecked.
    assert recycleOrderDetailPresenterMembersInjector != null;
    this.recycleOrderDetailPresenterMembersInjector = recycleOrderDetailPresenterMembersInjector;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecycleOrderDetailPresenter get() {
    // The constructor receives both provider values first. Member injection then runs on the
    // finished instance.
    return MembersInjectors.injectMembers(
        recycleOrderDetailPresenterMembersInjector,
        new RecycleOrderDetailPresenter(userApiServiceProvider.get(), contextProvider.get()));
  }

  /**
   * Static creator taking the same three arguments, in the same order, as the constructor.
   */
  public static Factory<RecycleOrderDetailPresenter> create(
      MembersInjector<RecycleOrderDetailPresenter> recycleOrderDetailPresenterMembersInjector,
      Provider<UserApiService> userApiServiceProvider,
      Provider<Context> contextProvider) {
    return new RecycleOrderDetailPresenter_Factory(
        recycleOrderDetailPresenterMembersInjector, userApiServiceProvider, contextProvider);
  }
}
