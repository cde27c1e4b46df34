/*
 * Completes a FixSaleApplyPresenter after construction by filling three fields from providers
 * given at creation. injectMembers first rejects null, then assigns context, lifecycleProvider and
 * fixService from the providers' results. Repeated injection of the same presenter replaces all
 * three values.
 */
package com.quavetor.customer.fix.presenter;

import android.content.Context;

import com.quavetor.customer.fix.service.FixService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixSaleApplyPresenter_MembersInjector implements MembersInjector<FixSaleApplyPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  /**
   * Not invoked during construction; FixService values are requested only when injection runs.
   */
  private final Provider<FixService> fixServiceProvider;

  public FixSaleApplyPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> fixServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.fixServiceProvider = fixServiceProvider;
  }

  public static MembersInjector<FixSaleApplyPresenter> create(
      Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<FixService> fixServiceProvider) {
    return new FixSaleApplyPresenter_MembersInjector(contextProvider, lifecycleProvider, fixServiceProvider);
  }

  @Override
  public void injectMembers(FixSaleApplyPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignments touch the presenter's fields directly, so those fields must remain visible
    // to this package.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.fixService = fixServiceProvider.get();
  }

}
