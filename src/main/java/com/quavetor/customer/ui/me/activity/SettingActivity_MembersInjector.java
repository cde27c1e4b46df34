/*
 * Supplies SettingActivity's presenter. create wraps a SetPresenter provider, and each
 * injectMembers call takes a presenter from that provider and assigns it to mPresenter.
 */
package com.quavetor.customer.ui.me.activity;

import com.quavetor.customer.ui.me.presenter.SetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SetPresenter> mPresenterProvider;

  public SettingActivity_MembersInjector(Provider<SetPresenter> mPresenterProvider) {
    // The assert is skipped unless assertions are enabled, so a null provider then surfaces only
    // on injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SetPresenter> mPresenterProvider) {
    return new SettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A null target fails fast, before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
