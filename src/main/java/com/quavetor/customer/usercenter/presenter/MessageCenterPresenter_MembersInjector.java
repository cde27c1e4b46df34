/*
 * Fills context, lifecycleProvider and userCenterService on an already-built
 * MessageCenterPresenter. Each value is taken from the matching Provider passed to the
 * constructor, and the Providers are queried again on every injectMembers call, so instance
 * sharing between presenters follows from what those Providers return.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.UserCenterService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCenterPresenter_MembersInjector implements MembersInjector<MessageCenterPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<UserCenterService> userCenterServiceProvider;

  public MessageCenterPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<UserCenterService> userCenterServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.userCenterServiceProvider = userCenterServiceProvider;
  }

  @Override
  public void injectMembers(MessageCenterPresenter instance) {
    // The check precedes every get() call, so a null instance produces this explicit error and no
    // dependency is created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A failure from a later Provider leaves the fields assigned above already set on the
    // presenter.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.userCenterService = userCenterServiceProvider.get();
  }

  public static MembersInjector<MessageCenterPresenter> create(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<UserCenterService> userCenterServiceProvider) {
    return new MessageCenterPresenter_MembersInjector(contextProvider, lifecycleProvider, userCenterServiceProvider);
  }
}
