/*
 * A Dagger members injector that takes one value from each of three providers and writes it
 * straight into the presenter's fields, so those fields must be non-private and visible from this
 * package. The providers are asked again on every injectMembers call, so whether objects are
 * reused depends on how each provider is scoped.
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
public final class CapitalDetailPresenter_MembersInjector
    implements MembersInjector<CapitalDetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProviderProvider;

  private final Provider<UserCenterService> userCenterServiceProvider;

  public CapitalDetailPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProviderProvider,
      Provider<UserCenterService> userCenterServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProviderProvider = lifecycleProviderProvider;
    this.userCenterServiceProvider = userCenterServiceProvider;
  }

  @Override
  public void injectMembers(CapitalDetailPresenter instance) {
    // Fails at once with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order. If a provider throws, the earlier fields keep their new values
    // and the later ones stay unchanged.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProviderProvider.get();
    instance.userCenterService = userCenterServiceProvider.get();
  }

  /**
   * Static entry point for wiring. It does not check the providers, so a null provider fails only
   * when injectMembers calls get on it.
   */
  public static MembersInjector<CapitalDetailPresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProviderProvider,
      Provider<UserCenterService> userCenterServiceProvider) {
    return new CapitalDetailPresenter_MembersInjector(
        contextProvider, lifecycleProviderProvider, userCenterServiceProvider);
  }
}
