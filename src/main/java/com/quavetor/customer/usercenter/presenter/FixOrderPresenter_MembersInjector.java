/*
 * Injects context, lifecycleProvider and userCenterService into a FixOrderPresenter after it has
 * been constructed. It pairs with FixOrderPresenter_Factory, which creates the object and then
 * calls injectMembers. Each value comes from its Provider at injection time.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.UserCenterService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixOrderPresenter_MembersInjector implements MembersInjector<FixOrderPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * The wildcard type accepts a LifecycleProvider for any lifecycle event type.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<UserCenterService> userCenterServiceProvider;

  public FixOrderPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<UserCenterService> userCenterServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.userCenterServiceProvider = userCenterServiceProvider;
  }

  @Override
  public void injectMembers(FixOrderPresenter instance) {
    // The null check comes first, so no Provider is asked for a value when there is nothing to
    // inject into.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters only on failure: if the userCenterService Provider throws, context and
    // lifecycleProvider have already been written.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.userCenterService = userCenterServiceProvider.get();
  }

  public static MembersInjector<FixOrderPresenter> create(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<UserCenterService> userCenterServiceProvider) {
    return new FixOrderPresenter_MembersInjector(contextProvider, lifecycleProvider, userCenterServiceProvider);
  }
}
