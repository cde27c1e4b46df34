/*
 * Sets the presenter field of a FixWxChatBindPhoneNumActivity that was constructed elsewhere. The
 * FixWxChatBindPhoneNumPresenter comes from the Provider stored by the constructor, which create()
 * simply calls.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.FixWxChatBindPhoneNumPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixWxChatBindPhoneNumActivity_MembersInjector
    implements MembersInjector<FixWxChatBindPhoneNumActivity> {
  private final Provider<FixWxChatBindPhoneNumPresenter> presenterProvider;

  public FixWxChatBindPhoneNumActivity_MembersInjector(
      Provider<FixWxChatBindPhoneNumPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FixWxChatBindPhoneNumActivity instance) {
    // Injection into null throws a NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is consulted on every call, so repeated injections may place a different
    // presenter in the field; sharing depends on its binding.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FixWxChatBindPhoneNumActivity> create(
      Provider<FixWxChatBindPhoneNumPresenter> presenterProvider) {
    return new FixWxChatBindPhoneNumActivity_MembersInjector(presenterProvider);
  }
}
