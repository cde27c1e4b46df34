/*
 * Completes a UserCenterNewPresenter by writing a Context, a lifecycle provider and a
 * UserCenterService into its non-private fields. It keeps the three providers for its whole
 * lifetime and consults them on every injectMembers call. UserCenterNewPresenter_Factory accepts a
 * MembersInjector of this type to pair injection with construction.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.UserCenterService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterNewPresenter_MembersInjector implements MembersInjector<UserCenterNewPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<UserCenterService> userCenterServiceProvider;

  public UserCenterNewPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<UserCenterService> userCenterServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.userCenterServiceProvider = userCenterServiceProvider;
  }

  public static MembersInjector<UserCenterNewPresenter> create(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<UserCenterService> userCenterServiceProvider) {
    return new UserCenterNewPresenter_MembersInjector(contextProvider, lifecycleProvider, userCenterServiceProvider);
  }

  /**
   * The null check comes first, so a missing presenter fails before any provider does work.
   */
  @Override
  public void injectMembers(UserCenterNewPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.userCenterService = userCenterServiceProvider.get();
  }
}
