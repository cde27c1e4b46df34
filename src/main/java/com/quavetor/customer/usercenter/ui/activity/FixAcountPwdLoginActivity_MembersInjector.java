/*
 * Sets the presenter field of an already created FixAcountPwdLoginActivity to the
 * FixAcountPwdLoginPresenter supplied by the stored Provider. create() is a static wrapper around
 * the constructor and holds no state of its own.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.FixAcountPwdLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixAcountPwdLoginActivity_MembersInjector
    implements MembersInjector<FixAcountPwdLoginActivity> {
  private final Provider<FixAcountPwdLoginPresenter> presenterProvider;

  public FixAcountPwdLoginActivity_MembersInjector(
      Provider<FixAcountPwdLoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FixAcountPwdLoginActivity instance) {
    // Null is rejected with a NullPointerException before the provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on every injection, so a second call may assign a different presenter
    // object.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FixAcountPwdLoginActivity> create(
      Provider<FixAcountPwdLoginPresenter> presenterProvider) {
    return new FixAcountPwdLoginActivity_MembersInjector(presenterProvider);
  }
}
