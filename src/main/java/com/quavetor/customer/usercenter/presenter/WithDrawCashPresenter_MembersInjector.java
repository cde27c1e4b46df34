/*
 * Injects three dependencies into the fields of a WithDrawCashPresenter after it has been
 * constructed. Providers given to create or the constructor are held in final fields.
 * injectMembers pulls one value from each and assigns the presenter's context, lifecycleProvider
 * and userCenterService, in that order.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.UserCenterService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawCashPresenter_MembersInjector
    implements MembersInjector<WithDrawCashPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProviderProvider;

  private final Provider<UserCenterService> userCenterServiceProvider;

  public WithDrawCashPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProviderProvider,
      Provider<UserCenterService> userCenterServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProviderProvider = lifecycleProviderProvider;
    this.userCenterServiceProvider = userCenterServiceProvider;
  }

  public static MembersInjector<WithDrawCashPresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProviderProvider,
      Provider<UserCenterService> userCenterServiceProvider) {
    return new WithDrawCashPresenter_MembersInjector(
        contextProvider, lifecycleProviderProvider, userCenterServiceProvider);
  }

  @Override
  public void injectMembers(WithDrawCashPresenter instance) {
    // Rejects a null presenter with a NullPointerException instead of querying the providers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must remain accessible from this package. Each
    // injection gets fresh values from the providers.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProviderProvider.get();
    instance.userCenterService = userCenterServiceProvider.get();
  }
}
