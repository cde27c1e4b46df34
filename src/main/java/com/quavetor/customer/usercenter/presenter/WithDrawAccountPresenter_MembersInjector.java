/*
 * Writes a Context, a LifecycleProvider and a UserCenterService into the matching fields of an
 * existing WithDrawAccountPresenter. The three providers are kept from construction. The factory
 * in this package takes a MembersInjector of this presenter type and applies it to every presenter
 * it builds.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.UserCenterService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawAccountPresenter_MembersInjector
    implements MembersInjector<WithDrawAccountPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProviderProvider;

  private final Provider<UserCenterService> userCenterServiceProvider;

  public WithDrawAccountPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProviderProvider,
      Provider<UserCenterService> userCenterServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProviderProvider = lifecycleProviderProvider;
    this.userCenterServiceProvider = userCenterServiceProvider;
  }

  public static MembersInjector<WithDrawAccountPresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProviderProvider,
      Provider<UserCenterService> userCenterServiceProvider) {
    return new WithDrawAccountPresenter_MembersInjector(
        contextProvider, lifecycleProviderProvider, userCenterServiceProvider);
  }

  @Override
  public void injectMembers(WithDrawAccountPresenter instance) {
    // Null is refused with a NullPointerException before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These direct field writes need the fields to be non-private and in this package. The
    // providers are queried on each call, in this order: context, lifecycle provider, service.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProviderProvider.get();
    instance.userCenterService = userCenterServiceProvider.get();
  }
}
