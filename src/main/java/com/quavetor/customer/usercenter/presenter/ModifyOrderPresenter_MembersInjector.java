/*
 * Assigns context, lifecycleProvider and authService on an existing ModifyOrderPresenter from
 * three Providers held since construction. Values are fetched when injectMembers runs, not when
 * this object is created.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.AuthService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyOrderPresenter_MembersInjector implements MembersInjector<ModifyOrderPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<AuthService> authServiceProvider;

  /**
   * The Providers are only stored here; none is called until injectMembers.
   */
  public ModifyOrderPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<AuthService> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public void injectMembers(ModifyOrderPresenter instance) {
    // Null is rejected before any Provider is touched, so nothing is created for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Written in this order, so an exception from a later Provider leaves earlier fields set.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.authService = authServiceProvider.get();
  }

  public static MembersInjector<ModifyOrderPresenter> create(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<AuthService> authServiceProvider) {
    return new ModifyOrderPresenter_MembersInjector(contextProvider, lifecycleProvider, authServiceProvider);
  }
}
