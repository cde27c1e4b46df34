/*
 * Sets the presenter field of an existing FixAcountPhoneLoginActivity using the
 * FixAcountPhoneLoginPresenter Provider passed in at construction. The activity is created outside
 * Dagger, so the field is set on the live object. create() just wraps the constructor.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.FixAcountPhoneLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixAcountPhoneLoginActivity_MembersInjector
    implements MembersInjector<FixAcountPhoneLoginActivity> {
  private final Provider<FixAcountPhoneLoginPresenter> presenterProvider;

  public FixAcountPhoneLoginActivity_MembersInjector(
      Provider<FixAcountPhoneLoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FixAcountPhoneLoginActivity instance) {
    // A null activity is refused with a NullPointerException, and the provider is not called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether the same presenter comes back is decided by the
    // provider's binding.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FixAcountPhoneLoginActivity> create(
      Provider<FixAcountPhoneLoginPresenter> presenterProvider) {
    return new FixAcountPhoneLoginActivity_MembersInjector(presenterProvider);
  }
}
