/*
 * Puts an EditUserNamePresenter into the presenter field of an EditNameActivity, so the activity
 * gets the presenter through Dagger instead of creating it. The Provider is fixed when the
 * injector is built and is asked for a presenter on every injectMembers call.
 */
package com.quavetor.customer.usercenter.ui.activity.userinfo;

import com.quavetor.customer.usercenter.presenter.EditUserNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditNameActivity_MembersInjector implements MembersInjector<EditNameActivity> {
  private final Provider<EditUserNamePresenter> presenterProvider;

  public EditNameActivity_MembersInjector(
      Provider<EditUserNamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditNameActivity> create(
      Provider<EditUserNamePresenter> presenterProvider) {
    return new EditNameActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditNameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider is queried on each call, so what is assigned depends on how that provider is
    // scoped.
    instance.presenter = presenterProvider.get();
  }
}
