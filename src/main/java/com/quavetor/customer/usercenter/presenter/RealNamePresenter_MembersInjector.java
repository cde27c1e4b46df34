/*
 * Sets the context, lifecycleProvider and userCenterService fields of a RealNamePresenter from
 * three providers held since construction. RealNamePresenter_Factory takes a MembersInjector of
 * this type and applies it to each presenter right after the constructor runs. The fields are
 * written directly, so they must be non-private and reachable from this package.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.UserCenterService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNamePresenter_MembersInjector implements MembersInjector<RealNamePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<UserCenterService> userCenterServiceProvider;

  public RealNamePresenter_MembersInjector(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<UserCenterService> userCenterServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.userCenterServiceProvider = userCenterServiceProvider;
  }

  public static MembersInjector<RealNamePresenter> create(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<UserCenterService> userCenterServiceProvider) {
    return new RealNamePresenter_MembersInjector(contextProvider, lifecycleProvider, userCenterServiceProvider);
  }

  /**
   * Fields are filled in a fixed order: context, then lifecycleProvider, then userCenterService.
   * If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(RealNamePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.userCenterService = userCenterServiceProvider.get();
  }
}
