/*
 * Writes the context, lifecycle provider and auth service fields of an existing
 * OrderApplyAfterSaleCausePresenter, taking each value from one of three providers held in final
 * fields. The create method is a static shortcut for the constructor.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.AuthService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderApplyAfterSaleCausePresenter_MembersInjector
    implements MembersInjector<OrderApplyAfterSaleCausePresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<LifecycleProvider<?>> lifecycleProvider;
  private final Provider<AuthService> authServiceProvider;

  public OrderApplyAfterSaleCausePresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<AuthService> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * The null check comes first, so a missing instance fails with a NullPointerException before any
   * provider has been called.
   */
  @Override
  public void injectMembers(OrderApplyAfterSaleCausePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is called once per injection. The presenter's fields are written directly, so
    // they must be accessible from this package.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.authService = authServiceProvider.get();
  }

  public static MembersInjector<OrderApplyAfterSaleCausePresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<AuthService> authServiceProvider) {
    return new OrderApplyAfterSaleCausePresenter_MembersInjector(
        contextProvider, lifecycleProvider, authServiceProvider);
  }
}
