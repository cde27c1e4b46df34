/*
 * Supplies PwdLoginActivity's presenter. create wraps a PwdLoginPresenter provider, and each
 * injectMembers call takes a presenter from that provider and stores it in the activity's
 * mPresenter.
 */
package com.quavetor.customer.ui.me.activity;

import com.quavetor.customer.ui.me.presenter.PwdLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PwdLoginActivity_MembersInjector implements MembersInjector<PwdLoginActivity> {
  private final Provider<PwdLoginPresenter> mPresenterProvider;

  public PwdLoginActivity_MembersInjector(Provider<PwdLoginPresenter> mPresenterProvider) {
    // The check applies only when assertions are enabled; otherwise a null provider fails later,
    // in injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PwdLoginActivity> create(
      Provider<PwdLoginPresenter> mPresenterProvider) {
    return new PwdLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PwdLoginActivity instance) {
    // A null target throws before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
