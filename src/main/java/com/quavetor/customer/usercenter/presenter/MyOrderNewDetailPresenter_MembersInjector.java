/*
 * Fills the context, lifecycle provider and auth service fields of an already constructed
 * MyOrderNewDetailPresenter from three providers captured at construction time. The static create
 * helper builds such an injector from those providers.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.AuthService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderNewDetailPresenter_MembersInjector implements MembersInjector<MyOrderNewDetailPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<LifecycleProvider<?>> lifecycleProvider;
  private final Provider<AuthService> authServiceProvider;

  public MyOrderNewDetailPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<AuthService> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * Rejects a null target before touching any provider, then asks each provider for a value once
   * per call, in a fixed order. Whether repeated calls see the same object depends on the
   * provider's own behaviour.
   */
  @Override
  public void injectMembers(MyOrderNewDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.authService = authServiceProvider.get();
  }

  public static MembersInjector<MyOrderNewDetailPresenter> create(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<AuthService> authServiceProvider) {    return new MyOrderNewDetailPresenter_MembersInjector(contextProvider, lifecycleProvider, authServiceProvider);  }
}
