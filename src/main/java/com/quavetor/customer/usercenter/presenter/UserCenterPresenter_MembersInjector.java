/*
 * Injects a UserCenterPresenter's three dependencies, a Context, a lifecycle provider and a
 * UserCenterService, by calling get() on providers held in final fields. Injection happens after
 * the presenter exists and overwrites any values the fields already had.
 * UserCenterPresenter_Factory accepts a MembersInjector of this type to do this for each new
 * presenter.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.UserCenterService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterPresenter_MembersInjector implements MembersInjector<UserCenterPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<UserCenterService> userCenterServiceProvider;

  public UserCenterPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<UserCenterService> userCenterServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.userCenterServiceProvider = userCenterServiceProvider;
  }

  /**
   * Gives the same result as the constructor, returned as a MembersInjector-typed handle.
   */
  public static MembersInjector<UserCenterPresenter> create(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<UserCenterService> userCenterServiceProvider) {
    return new UserCenterPresenter_MembersInjector(contextProvider, lifecycleProvider, userCenterServiceProvider);
  }

  /**
   * Throws NullPointerException on a null presenter. Otherwise it sets context, then
   * lifecycleProvider, then userCenterService.
   */
  @Override
  public void injectMembers(UserCenterPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.userCenterService = userCenterServiceProvider.get();
  }
}
