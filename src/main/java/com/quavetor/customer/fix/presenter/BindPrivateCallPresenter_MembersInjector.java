/*
 * Fills the three injected fields of a BindPrivateCallPresenter: its Context, its
 * LifecycleProvider and its FixService. The providers are stored as given and read only inside
 * injectMembers, so each injection queries every provider again. BindPrivateCallPresenter_Factory
 * runs this right after it constructs a presenter.
 */
package com.quavetor.customer.fix.presenter;

import android.content.Context;

import com.quavetor.customer.fix.service.FixService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPrivateCallPresenter_MembersInjector
    implements MembersInjector<BindPrivateCallPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<FixService> serviceProvider;

  public BindPrivateCallPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> serviceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<BindPrivateCallPresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> serviceProvider) {
    return new BindPrivateCallPresenter_MembersInjector(
        contextProvider, lifecycleProvider, serviceProvider);
  }

  @Override
  public void injectMembers(BindPrivateCallPresenter instance) {
    // A null target fails before any provider is queried, so no dependency gets built for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, not through setters, which works only because this class shares
    // the presenter's package. Those fields must stay non-private.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.fixService = serviceProvider.get();
  }
}
