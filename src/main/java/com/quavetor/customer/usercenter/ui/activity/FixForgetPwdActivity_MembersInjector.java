/*
 * Sets the presenter field of an existing FixForgetPwdActivity. The presenter's type is
 * FixForgetPwdPrecenter, spelled as declared, and it comes from the stored Provider. create() is
 * only a shorthand for the constructor.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.FixForgetPwdPrecenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixForgetPwdActivity_MembersInjector
    implements MembersInjector<FixForgetPwdActivity> {
  private final Provider<FixForgetPwdPrecenter> presenterProvider;

  public FixForgetPwdActivity_MembersInjector(Provider<FixForgetPwdPrecenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FixForgetPwdActivity instance) {
    // A null activity causes an immediate NullPointerException, and no presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() runs on each call, so shared or separate presenters depend on how the Provider
    // is bound.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FixForgetPwdActivity> create(
      Provider<FixForgetPwdPrecenter> presenterProvider) {
    return new FixForgetPwdActivity_MembersInjector(presenterProvider);
  }
}
