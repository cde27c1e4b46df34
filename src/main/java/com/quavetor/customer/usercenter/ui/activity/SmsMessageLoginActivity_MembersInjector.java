/*
 * Injects a SmsMessageLoginPresenter into SmsMessageLoginActivity. create wraps the Provider, and
 * each injectMembers call retrieves a presenter from it and sets the activity's presenter field.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.SmsMessageLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsMessageLoginActivity_MembersInjector implements MembersInjector<SmsMessageLoginActivity> {
  private final Provider<SmsMessageLoginPresenter> presenterProvider;

  public SmsMessageLoginActivity_MembersInjector(
      Provider<SmsMessageLoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmsMessageLoginActivity> create(
      Provider<SmsMessageLoginPresenter> presenterProvider) {
    return new SmsMessageLoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SmsMessageLoginActivity instance) {
    // A null activity ends the call with NullPointerException before presenterProvider.get() is
    // reached, so no presenter is requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
    }
  }
}
