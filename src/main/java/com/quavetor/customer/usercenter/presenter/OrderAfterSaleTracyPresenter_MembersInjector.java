/*
 * Fills an OrderAfterSaleTracyPresenter's context, lifecycle provider and auth service fields with
 * values drawn from three providers. Those providers are fixed when the injector is built, either
 * directly or through the static create method.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.AuthService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAfterSaleTracyPresenter_MembersInjector
    implements MembersInjector<OrderAfterSaleTracyPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<LifecycleProvider<?>> lifecycleProvider;
  private final Provider<AuthService> authServiceProvider;

  public OrderAfterSaleTracyPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<AuthService> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * Null input is refused with a NullPointerException before any provider runs. For a real
   * instance, each of the three providers is queried once, in field order, and its result is
   * written straight into the presenter.
   */
  @Override
  public void injectMembers(OrderAfterSaleTracyPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.authService = authServiceProvider.get();
  }

  /**
   * Only forwards its three providers to the constructor.
   */
  public static MembersInjector<OrderAfterSaleTracyPresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<AuthService> authServiceProvider) {
    return new OrderAfterSaleTracyPresenter_MembersInjector(
        contextProvider, lifecycleProvider, authServiceProvider);
  }
}
