/*
 * Populates the context, lifecycleProvider and authService fields of a
 * FixWxChatBindPhoneNumPresenter using three Providers fixed at construction. Injection reads each
 * Provider once per call to injectMembers, so the presenter gets whatever those Providers yield at
 * that moment.
 */
package com.quavetor.customer.usercenter.presenter;

import android.content.Context;

import com.quavetor.customer.usercenter.service.AuthService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixWxChatBindPhoneNumPresenter_MembersInjector implements MembersInjector<FixWxChatBindPhoneNumPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<AuthService> authServiceProvider;

  public FixWxChatBindPhoneNumPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<AuthService> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public void injectMembers(FixWxChatBindPhoneNumPresenter instance) {
    // Checked before any get() call, so a null instance fails with this message and no dependency
    // is created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments happen in this order. If a later Provider throws, the presenter is left with
    // only some fields set.
    instance.context = contextProvider.get();
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.authService = authServiceProvider.get();
  }

  public static MembersInjector<FixWxChatBindPhoneNumPresenter> create(Provider<Context> contextProvider, Provider<LifecycleProvider<?>> lifecycleProvider, Provider<AuthService> authServiceProvider) {
    return new FixWxChatBindPhoneNumPresenter_MembersInjector(contextProvider, lifecycleProvider, authServiceProvider);
  }
}
