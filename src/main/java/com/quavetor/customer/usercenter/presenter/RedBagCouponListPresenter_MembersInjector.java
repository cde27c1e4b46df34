/*
 * Injects a RedBagCouponListPresenter with a Context, a LifecycleProvider of any event type and a
 * UserCenterService. The presenter is handed in after construction and changed in place; nothing
 * is returned. RedBagCouponListPresenter_Factory accepts a MembersInjector of this type and
 * applies it to each presenter it builds.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.UserCenterService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedBagCouponListPresenter_MembersInjector implements MembersInjector<RedBagCouponListPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * The wildcard type accepts a lifecycle provider for any lifecycle event type.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<UserCenterService> userCenterServiceProvider;

  public RedBagCouponListPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<UserCenterService> userCenterServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.userCenterServiceProvider = userCenterServiceProvider;
  }

  public static MembersInjector<RedBagCouponListPresenter> create(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<UserCenterService> userCenterServiceProvider) {
    return new RedBagCouponListPresenter_MembersInjector(contextProvider, lifecycleProvider, userCenterServiceProvider);
  }

  /**
   * A null target throws NullPointerException. Otherwise the three fields are assigned in order,
   * with one provider lookup each.
   */
  @Override
  public void injectMembers(RedBagCouponListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.userCenterService = userCenterServiceProvider.get();
  }
}
