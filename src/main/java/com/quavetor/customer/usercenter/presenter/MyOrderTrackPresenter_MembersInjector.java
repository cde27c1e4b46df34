/*
 * Completes construction of a MyOrderTrackPresenter by writing its context, lifecycle provider and
 * auth service fields from three providers. The providers sit in final fields, so the same
 * providers serve every injection.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.AuthService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderTrackPresenter_MembersInjector
    implements MembersInjector<MyOrderTrackPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<LifecycleProvider<?>> lifecycleProvider;
  private final Provider<AuthService> authServiceProvider;

  public MyOrderTrackPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<AuthService> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * Throws NullPointerException on a null instance before any field is touched. Otherwise it
   * queries the context, lifecycle and auth service providers in that order, once each per call.
   */
  @Override
  public void injectMembers(MyOrderTrackPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.authService = authServiceProvider.get();
  }

  /**
   * Static helper equivalent to the constructor.
   */
  public static MembersInjector<MyOrderTrackPresenter> create(
      Provider<Context> contextProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<AuthService> authServiceProvider) {
    return new MyOrderTrackPresenter_MembersInjector(
        contextProvider, lifecycleProvider, authServiceProvider);
  }
}
