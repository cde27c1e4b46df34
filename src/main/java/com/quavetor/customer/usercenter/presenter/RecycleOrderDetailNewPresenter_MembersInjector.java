/*
 * Completes a RecycleOrderDetailNewPresenter by copying a Context, a lifecycle provider and a
 * UserCenterService into its fields. The presenter is built before it reaches injectMembers, so
 * its constructor runs before any of these fields is set and cannot rely on them.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.UserCenterService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleOrderDetailNewPresenter_MembersInjector implements MembersInjector<RecycleOrderDetailNewPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<UserCenterService> userCenterServiceProvider;

  public RecycleOrderDetailNewPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<UserCenterService> userCenterServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.userCenterServiceProvider = userCenterServiceProvider;
  }

  public static MembersInjector<RecycleOrderDetailNewPresenter> create(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<UserCenterService> userCenterServiceProvider) {
    return new RecycleOrderDetailNewPresenter_MembersInjector(contextProvider, lifecycleProvider, userCenterServiceProvider);
  }

  /**
   * Providers are queried on each call rather than once in the constructor. Each injected
   * presenter gets whatever its provider returns at that moment.
   */
  @Override
  public void injectMembers(RecycleOrderDetailNewPresenter instance) {
    // Rejecting null here means no provider is consulted for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.userCenterService = userCenterServiceProvider.get();
  }
}
