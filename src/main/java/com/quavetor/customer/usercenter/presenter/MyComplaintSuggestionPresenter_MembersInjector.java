/*
 * Populates context, lifecycleProvider and userCenterService on a MyComplaintSuggestionPresenter
 * after construction, drawing each value from the Provider supplied to the constructor. It is used
 * by MyComplaintSuggestionPresenter_Factory right after a presenter is created, and it queries the
 * Providers again on every call.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.UserCenterService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyComplaintSuggestionPresenter_MembersInjector implements MembersInjector<MyComplaintSuggestionPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<UserCenterService> userCenterServiceProvider;

  public MyComplaintSuggestionPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<UserCenterService> userCenterServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.userCenterServiceProvider = userCenterServiceProvider;
  }

  @Override
  public void injectMembers(MyComplaintSuggestionPresenter instance) {
    // Fails before any Provider runs, so a null target gets a clear message and causes no
    // dependency creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The get() calls run one after another, so an exception from a later Provider leaves the
    // fields above assigned.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.userCenterService = userCenterServiceProvider.get();
  }

  public static MembersInjector<MyComplaintSuggestionPresenter> create(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<UserCenterService> userCenterServiceProvider) {
    return new MyComplaintSuggestionPresenter_MembersInjector(contextProvider, lifecycleProvider, userCenterServiceProvider);
  }
}
