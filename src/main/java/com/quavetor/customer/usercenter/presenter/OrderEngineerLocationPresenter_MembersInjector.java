/*
 * Completes an OrderEngineerLocationPresenter by assigning its context, lifecycle provider and
 * auth service from three providers captured at construction. The same providers are reused for
 * every instance this injector handles.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.AuthService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderEngineerLocationPresenter_MembersInjector
    implements MembersInjector<OrderEngineerLocationPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<LifecycleProvider<?>> lifecycleProvider;
  private final Provider<AuthService> authServiceProvider;

  public OrderEngineerLocationPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<AuthService> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * Refuses a null target with a NullPointerException before any provider runs, so a failed call
   * causes no side effects from the providers.
   */
  @Override
  public void injectMembers(OrderEngineerLocationPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three fields are written directly in a fixed order, each from a single provider call, so
    // the presenter's fields must be visible from this package.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.authService = authServiceProvider.get();
  }

  public static MembersInjector<OrderEngineerLocationPresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<AuthService> authServiceProvider) {
    return new OrderEngineerLocationPresenter_MembersInjector(
        contextProvider, lifecycleProvider, authServiceProvider);
  }
}
