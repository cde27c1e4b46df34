/*
 * Sets the presenter of an existing UserCenterFragment from a provider of UserCenterPresenter. The
 * constructor and create only store the provider, and nothing is asked of it until injectMembers
 * runs.
 */
package com.quavetor.customer.usercenter.ui.fragment;

import com.quavetor.customer.usercenter.presenter.UserCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the presenter field of a UserCenterFragment, pulling a fresh value from the provider on every call.
 */
public final class UserCenterFragment_MembersInjector
    implements MembersInjector<UserCenterFragment> {
  private final Provider<UserCenterPresenter> presenterProvider;

  public UserCenterFragment_MembersInjector(
      Provider<UserCenterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UserCenterFragment instance) {
    // A null fragment throws before the provider is touched, so no presenter is requested for a
    // missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<UserCenterFragment> create(
      Provider<UserCenterPresenter> presenterProvider) {
    return new UserCenterFragment_MembersInjector(presenterProvider);
  }
}
