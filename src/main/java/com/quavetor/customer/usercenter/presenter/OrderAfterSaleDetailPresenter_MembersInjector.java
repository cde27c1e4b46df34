/*
 * Injects context, lifecycle provider and auth service into an existing
 * OrderAfterSaleDetailPresenter, taking each value from a provider supplied once at construction.
 * The static create method simply forwards to the constructor.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.AuthService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAfterSaleDetailPresenter_MembersInjector
    implements MembersInjector<OrderAfterSaleDetailPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<LifecycleProvider<?>> lifecycleProvider;
  private final Provider<AuthService> authServiceProvider;

  public OrderAfterSaleDetailPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<AuthService> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * Guards against a null target with a NullPointerException carrying a fixed message, before any
   * provider is consulted.
   */
  @Override
  public void injectMembers(OrderAfterSaleDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called exactly once per injection, so the presenter receives whatever
    // that provider hands out at this moment.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.authService = authServiceProvider.get();
  }

  public static MembersInjector<OrderAfterSaleDetailPresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<AuthService> authServiceProvider) {
    return new OrderAfterSaleDetailPresenter_MembersInjector(
        contextProvider, lifecycleProvider, authServiceProvider);
  }
}
