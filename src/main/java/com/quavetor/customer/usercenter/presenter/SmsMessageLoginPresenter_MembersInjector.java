/*
 * Sets up a SmsMessageLoginPresenter with a Context, a lifecycle provider and an AuthService. Its
 * third provider supplies AuthService, where the neighbouring injectors supply UserCenterService.
 * SmsMessageLoginPresenter_Factory takes a MembersInjector of this type and runs it on every
 * presenter after the constructor.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.AuthService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsMessageLoginPresenter_MembersInjector implements MembersInjector<SmsMessageLoginPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  /**
   * Queried once per injectMembers call; the presenter keeps whatever instance it received.
   */
  private final Provider<AuthService> authServiceProvider;

  public SmsMessageLoginPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<AuthService> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<SmsMessageLoginPresenter> create(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<AuthService> authServiceProvider) {
    return new SmsMessageLoginPresenter_MembersInjector(contextProvider, lifecycleProvider, authServiceProvider);
  }

  /**
   * Assignment order is context, lifecycleProvider, authService. An exception from one provider
   * leaves the fields after it untouched.
   */
  @Override
  public void injectMembers(SmsMessageLoginPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.authService = authServiceProvider.get();
  }
}
