/*
 * Populates the context, lifecycle provider and auth service fields of an
 * OrderApplyAfterSalePresenter from three providers that stay fixed for the injector's lifetime.
 * The static create method builds such an injector from those providers.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.AuthService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderApplyAfterSalePresenter_MembersInjector
    implements MembersInjector<OrderApplyAfterSalePresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<LifecycleProvider<?>> lifecycleProvider;
  private final Provider<AuthService> authServiceProvider;

  public OrderApplyAfterSalePresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<AuthService> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * Throws NullPointerException for a null instance before any provider is consulted. Otherwise it
   * asks the context, lifecycle and auth service providers once each, in that order, and assigns
   * the results to the matching fields.
   */
  @Override
  public void injectMembers(OrderApplyAfterSalePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.authService = authServiceProvider.get();
  }

  /**
   * Same result as calling the constructor with these three providers.
   */
  public static MembersInjector<OrderApplyAfterSalePresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<AuthService> authServiceProvider) {
    return new OrderApplyAfterSalePresenter_MembersInjector(
        contextProvider, lifecycleProvider, authServiceProvider);
  }
}
