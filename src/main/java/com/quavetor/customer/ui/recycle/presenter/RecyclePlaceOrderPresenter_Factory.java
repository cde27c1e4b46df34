/*
 * Dagger Factory for RecyclePlaceOrderPresenter. On each get() it asks its two providers for a
 * RecycleApiService and a Context, passes them to the @Inject constructor, and then runs the
 * members injector on the result. Unlike the other recycle presenter factories, it supplies
 * RecycleApiService rather than UserApiService.
 */
package com.quavetor.customer.ui.recycle.presenter;

import android.content.Context;

import com.quavetor.customer.ui.api.RecycleApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecyclePlaceOrderPresenter_Factory implements Factory<RecyclePlaceOrderPresenter> {
  private final MembersInjector<RecyclePlaceOrderPresenter> recyclePlaceOrderPresenterMembersInjector;

  private final Provider<RecycleApiService> recycleApiServiceProvider;

  private final Provider<Context> contextProvider;

  public RecyclePlaceOrderPresenter_Factory(
      MembersInjector<RecyclePlaceOrderPresenter> recyclePlaceOrderPresenterMembersInjector,
      Provider<RecycleApiService> recycleApiServiceProvider,
      Provider<Context> contextProvider) {
    // These null asserts are active only when the JVM runs with assertions enabled. Otherwise null
    // values are stored unchecked.
    assert recyclePlaceOrderPresenterMembersInjector != null;
    this.recyclePlaceOrderPresenterMembersInjector = recyclePlaceOrderPresenterMembersInjector;
    assert recycleApiServiceProvider != null;
    this.recycleApiServiceProvider = recycleApiServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclePlaceOrderPresenter get() {
    // The constructor arguments are fetched fresh on every call. Members are injected afterward,
    // on the built instance.
    return MembersInjectors.injectMembers(
        recyclePlaceOrderPresenterMembersInjector,
        new RecyclePlaceOrderPresenter(recycleApiServiceProvider.get(), contextProvider.get()));
  }

  /**
   * Static creator with the constructor's three arguments in the same order.
   */
  public static Factory<RecyclePlaceOrderPresenter> create(
      MembersInjector<RecyclePlaceOrderPresenter> recyclePlaceOrderPresenterMembersInjector,
      Provider<RecycleApiService> recycleApiServiceProvider,
      Provider<Context> contextProvider) {
    return new RecyclePlaceOrderPresenter_Factory(
        recyclePlaceOrderPresenterMembersInjector, recycleApiServiceProvider, contextProvider);
  }
}
