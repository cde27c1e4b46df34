/*
 * Sets context, lifecycleProvider and userCenterService on a ForgetPwdPresenter whose construction
 * already happened, drawing each value from its Provider. ForgetPwdPresenter_Factory calls
 * injectMembers right after creating the presenter, and the Providers are consulted anew on every
 * injection.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.UserCenterService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdPresenter_MembersInjector implements MembersInjector<ForgetPwdPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  /**
   * The source of the presenter's userCenterService field, read on every injectMembers call.
   */
  private final Provider<UserCenterService> userCenterServiceProvider;

  public ForgetPwdPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<UserCenterService> userCenterServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.userCenterServiceProvider = userCenterServiceProvider;
  }

  @Override
  public void injectMembers(ForgetPwdPresenter instance) {
    // Guards against a null target before any Provider runs, so the failure is immediate and
    // explicit.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If one of these get() calls throws, the fields assigned before it keep their new values.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.userCenterService = userCenterServiceProvider.get();
  }

  public static MembersInjector<ForgetPwdPresenter> create(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<UserCenterService> userCenterServiceProvider) {
    return new ForgetPwdPresenter_MembersInjector(contextProvider, lifecycleProvider, userCenterServiceProvider);
  }
}
