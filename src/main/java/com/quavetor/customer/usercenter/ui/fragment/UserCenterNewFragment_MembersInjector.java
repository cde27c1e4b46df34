/*
 * Sets the presenter of an existing UserCenterNewFragment from a provider of
 * UserCenterNewPresenter, a different type from the one UserCenterFragment takes. The provider is
 * only stored until injectMembers runs.
 */
package com.quavetor.customer.usercenter.ui.fragment;

import com.quavetor.customer.usercenter.presenter.UserCenterNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the presenter field of a UserCenterNewFragment, pulling a fresh value from the provider on every call.
 */
public final class UserCenterNewFragment_MembersInjector
    implements MembersInjector<UserCenterNewFragment> {
  private final Provider<UserCenterNewPresenter> presenterProvider;

  public UserCenterNewFragment_MembersInjector(
      Provider<UserCenterNewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UserCenterNewFragment instance) {
    // A null fragment throws before the provider is touched, so no presenter is requested for a
    // missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<UserCenterNewFragment> create(
      Provider<UserCenterNewPresenter> presenterProvider) {
    return new UserCenterNewFragment_MembersInjector(presenterProvider);
  }
}
