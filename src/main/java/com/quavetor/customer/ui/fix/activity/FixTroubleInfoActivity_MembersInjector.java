/*
 * Assigns a FixTroubleInfoPresenter taken from a provider to an activity's mPresenter field;
 * create wraps the provider, and each injectMembers call fetches a value from it.
 */
package com.quavetor.customer.ui.fix.activity;

import com.quavetor.customer.ui.fix.presenter.FixTroubleInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixTroubleInfoActivity_MembersInjector
    implements MembersInjector<FixTroubleInfoActivity> {
  private final Provider<FixTroubleInfoPresenter> mPresenterProvider;

  public FixTroubleInfoActivity_MembersInjector(
      Provider<FixTroubleInfoPresenter> mPresenterProvider) {
    // This assert checks the provider only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FixTroubleInfoActivity> create(
      Provider<FixTroubleInfoPresenter> mPresenterProvider) {
    return new FixTroubleInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FixTroubleInfoActivity instance) {
    // A null activity causes a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
