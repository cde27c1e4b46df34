/*
 * A Dagger members injector that takes one value from each of three providers and writes it
 * straight into the presenter's fields, so those fields must be non-private and reachable in this
 * package. Each injectMembers call asks the providers again, so whether the injected objects are
 * shared depends on how each is scoped.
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
public final class ExchangeRedBagPresenter_MembersInjector
    implements MembersInjector<ExchangeRedBagPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProviderProvider;

  private final Provider<UserCenterService> userCenterServiceProvider;

  public ExchangeRedBagPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProviderProvider,
      Provider<UserCenterService> userCenterServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProviderProvider = lifecycleProviderProvider;
    this.userCenterServiceProvider = userCenterServiceProvider;
  }

  @Override
  public void injectMembers(ExchangeRedBagPresenter instance) {
    // Makes a null argument fail with a clear message rather than on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned in this order. If a provider throws, the earlier fields hold new values and the
    // later ones stay as they were.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProviderProvider.get();
    instance.userCenterService = userCenterServiceProvider.get();
  }

  /**
   * Static wiring point; the providers are stored unchecked, so a null one fails only at injection
   * time.
   */
  public static MembersInjector<ExchangeRedBagPresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProviderProvider,
      Provider<UserCenterService> userCenterServiceProvider) {
    return new ExchangeRedBagPresenter_MembersInjector(
        contextProvider, lifecycleProviderProvider, userCenterServiceProvider);
  }
}
