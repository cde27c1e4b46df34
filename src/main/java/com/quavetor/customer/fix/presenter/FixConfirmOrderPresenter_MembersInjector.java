/*
 * Fills a FixConfirmOrderPresenter's Context, LifecycleProvider and FixService fields from three
 * stored providers. The providers are queried on each injectMembers call rather than once, so each
 * injection resolves them again. FixConfirmOrderPresenter_Factory runs this right after
 * construction.
 */
package com.quavetor.customer.fix.presenter;

import android.content.Context;

import com.quavetor.customer.fix.service.FixService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixConfirmOrderPresenter_MembersInjector
    implements MembersInjector<FixConfirmOrderPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<FixService> serviceProvider;

  public FixConfirmOrderPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> serviceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<FixConfirmOrderPresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> serviceProvider) {
    return new FixConfirmOrderPresenter_MembersInjector(
        contextProvider, lifecycleProvider, serviceProvider);
  }

  @Override
  public void injectMembers(FixConfirmOrderPresenter instance) {
    // Throws on a null presenter before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set directly, so they must stay non-private. That works only because this
    // class sits in the presenter's package.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.fixService = serviceProvider.get();
  }
}
