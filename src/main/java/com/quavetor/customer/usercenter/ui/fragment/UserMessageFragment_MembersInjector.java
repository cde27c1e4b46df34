/*
 * Sets the presenter of an existing UserMessageFragment from a provider of MessageCenterPresenter.
 * The constructor and create only store the provider, and nothing is asked of it until
 * injectMembers runs.
 */
package com.quavetor.customer.usercenter.ui.fragment;

import com.quavetor.customer.usercenter.presenter.MessageCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the presenter field of a UserMessageFragment, pulling a fresh value from the provider on every call.
 */
public final class UserMessageFragment_MembersInjector
    implements MembersInjector<UserMessageFragment> {
  private final Provider<MessageCenterPresenter> presenterProvider;

  public UserMessageFragment_MembersInjector(
      Provider<MessageCenterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UserMessageFragment instance) {
    // A null fragment throws before the provider is touched, so no presenter is requested for a
    // missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<UserMessageFragment> create(
      Provider<MessageCenterPresenter> presenterProvider) {
    return new UserMessageFragment_MembersInjector(presenterProvider);
  }
}
