/*
 * Assigns the context, lifecycle provider and auth service of an OrderAfterSalePresenter from
 * three providers held in final fields. The create method wraps the constructor so callers can
 * build the injector in one call.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.AuthService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAfterSalePresenter_MembersInjector
    implements MembersInjector<OrderAfterSalePresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<LifecycleProvider<?>> lifecycleProvider;
  private final Provider<AuthService> authServiceProvider;

  public OrderAfterSalePresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<AuthService> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public void injectMembers(OrderAfterSalePresenter instance) {
    // A null instance triggers a NullPointerException immediately, leaving every provider
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in the order context, lifecycle provider, auth service, and each
    // provider is asked once per call. The target fields are written directly, so they must be
    // visible from this package.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.authService = authServiceProvider.get();
  }

  public static MembersInjector<OrderAfterSalePresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<AuthService> authServiceProvider) {
    return new OrderAfterSalePresenter_MembersInjector(
        contextProvider, lifecycleProvider, authServiceProvider);
  }
}
