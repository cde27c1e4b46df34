/*
 * Sets the presenter field of an AccountPwdLoginActivity that already exists, since the activity
 * is created outside Dagger and cannot take the presenter through a constructor. The Provider
 * passed to the constructor or to create() supplies the value on each injection.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.AccountPwdLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountPwdLoginActivity_MembersInjector
    implements MembersInjector<AccountPwdLoginActivity> {
  private final Provider<AccountPwdLoginPresenter> presenterProvider;

  public AccountPwdLoginActivity_MembersInjector(
      Provider<AccountPwdLoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AccountPwdLoginActivity instance) {
    // Injecting into null throws a NullPointerException at once, before the presenter provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked anew for every call, so injecting twice replaces the field with
    // whatever the second get() returns.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AccountPwdLoginActivity> create(
      Provider<AccountPwdLoginPresenter> presenterProvider) {
    return new AccountPwdLoginActivity_MembersInjector(presenterProvider);
  }
}
