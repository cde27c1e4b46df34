/*
 * Sets the presenter field of a UserInfoActivity to a UserInfoPresenter drawn from a Provider,
 * following Dagger's MembersInjector contract. The create factory and the constructor both just
 * keep that provider, which injectMembers later queries.
 */
package com.quavetor.customer.usercenter.ui.activity.userinfo;

import com.quavetor.customer.usercenter.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserInfoPresenter> presenterProvider;

  public UserInfoActivity_MembersInjector(
      Provider<UserInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<UserInfoPresenter> presenterProvider) {
    return new UserInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    if (instance == null) {
      // A null activity fails at once, before the provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
