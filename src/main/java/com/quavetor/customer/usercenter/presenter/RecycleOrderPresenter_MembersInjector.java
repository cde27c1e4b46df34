/*
 * Gives a RecycleOrderPresenter its context, lifecycleProvider and userCenterService by pulling
 * one value from each of three providers and assigning it straight into the presenter's fields.
 * The providers are fixed when the injector is created through the constructor or create.
 * injectMembers can then run any number of times, once per presenter.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.UserCenterService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleOrderPresenter_MembersInjector implements MembersInjector<RecycleOrderPresenter> {
  /**
   * The provider fields are final and are only read inside injectMembers.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<UserCenterService> userCenterServiceProvider;

  public RecycleOrderPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<UserCenterService> userCenterServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.userCenterServiceProvider = userCenterServiceProvider;
  }

  public static MembersInjector<RecycleOrderPresenter> create(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<UserCenterService> userCenterServiceProvider) {
    return new RecycleOrderPresenter_MembersInjector(contextProvider, lifecycleProvider, userCenterServiceProvider);
  }

  /**
   * Running this twice on the same presenter overwrites all three fields with fresh provider
   * results.
   */
  @Override
  public void injectMembers(RecycleOrderPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.userCenterService = userCenterServiceProvider.get();
  }
}
