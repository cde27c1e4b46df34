/*
 * Sets the presenter field of an existing ForgetPwdActivity to the ForgetPwdPresenter returned by
 * the stored Provider. The static create() just calls the constructor.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.ForgetPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdActivity_MembersInjector
    implements MembersInjector<ForgetPwdActivity> {
  private final Provider<ForgetPwdPresenter> presenterProvider;

  public ForgetPwdActivity_MembersInjector(Provider<ForgetPwdPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    // Passing null throws a NullPointerException at once, and the provider is not touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call performs a new get(), so whether injections share one presenter depends on the
    // provider's binding.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ForgetPwdActivity> create(
      Provider<ForgetPwdPresenter> presenterProvider) {
    return new ForgetPwdActivity_MembersInjector(presenterProvider);
  }
}
