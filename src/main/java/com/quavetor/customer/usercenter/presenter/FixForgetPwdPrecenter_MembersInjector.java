/*
 * Assigns context, lifecycleProvider and userCenterService on a FixForgetPwdPrecenter that already
 * exists, taking each value from the matching Provider passed to the constructor. The Providers
 * are queried on every injectMembers call, so whether two presenters share an instance depends on
 * what each Provider returns.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.UserCenterService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixForgetPwdPrecenter_MembersInjector implements MembersInjector<FixForgetPwdPrecenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<UserCenterService> userCenterServiceProvider;

  public FixForgetPwdPrecenter_MembersInjector(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<UserCenterService> userCenterServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.userCenterServiceProvider = userCenterServiceProvider;
  }

  @Override
  public void injectMembers(FixForgetPwdPrecenter instance) {
    // Fails fast with a descriptive message before touching any Provider, so a null target never
    // triggers dependency creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three get() calls run in sequence, so an exception from a later Provider leaves the
    // fields already set above in place.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.userCenterService = userCenterServiceProvider.get();
  }

  public static MembersInjector<FixForgetPwdPrecenter> create(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<UserCenterService> userCenterServiceProvider) {
    return new FixForgetPwdPrecenter_MembersInjector(contextProvider, lifecycleProvider, userCenterServiceProvider);
  }
}
