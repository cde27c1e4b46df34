/*
 * Sets three fields on an existing MyOrderNewPresenter, namely context, lifecycle provider and
 * auth service, using the providers handed to the constructor; create is a static shortcut for
 * that constructor.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.AuthService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderNewPresenter_MembersInjector implements MembersInjector<MyOrderNewPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<LifecycleProvider<?>> lifecycleProvider;
  private final Provider<AuthService> authServiceProvider;

  public MyOrderNewPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<AuthService> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public void injectMembers(MyOrderNewPresenter instance) {
    // A null instance fails fast with a NullPointerException, so no provider is queried for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must be visible from this package; each provider is
    // asked once per injection.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.authService = authServiceProvider.get();
  }

  public static MembersInjector<MyOrderNewPresenter> create(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<AuthService> authServiceProvider) {    return new MyOrderNewPresenter_MembersInjector(contextProvider, lifecycleProvider, authServiceProvider);  }
}
