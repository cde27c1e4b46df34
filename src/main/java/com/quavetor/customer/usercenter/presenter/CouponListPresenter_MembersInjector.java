/*
 * A Dagger members injector that assigns one value from each of three providers directly to the
 * presenter's fields, so those fields must be non-private and visible in this package. The
 * providers are called on every injection, so whether objects are reused depends on how each
 * provider is scoped.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.UserCenterService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets context, lifecycleProvider and userCenterService on an existing presenter.
 */
public final class CouponListPresenter_MembersInjector
    implements MembersInjector<CouponListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProviderProvider;

  private final Provider<UserCenterService> userCenterServiceProvider;

  public CouponListPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProviderProvider,
      Provider<UserCenterService> userCenterServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProviderProvider = lifecycleProviderProvider;
    this.userCenterServiceProvider = userCenterServiceProvider;
  }

  @Override
  public void injectMembers(CouponListPresenter instance) {
    // Gives a clear error for null instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Set in this order. When a provider throws, the earlier fields are already updated and the
    // later ones are left as they were.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProviderProvider.get();
    instance.userCenterService = userCenterServiceProvider.get();
  }

  /**
   * Stores the providers without validation; a null one fails only once injectMembers runs.
   */
  public static MembersInjector<CouponListPresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProviderProvider,
      Provider<UserCenterService> userCenterServiceProvider) {
    return new CouponListPresenter_MembersInjector(
        contextProvider, lifecycleProviderProvider, userCenterServiceProvider);
  }
}
