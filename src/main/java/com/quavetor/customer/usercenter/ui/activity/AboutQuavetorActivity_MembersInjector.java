package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.AboutQuavetorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of an AboutQuavetorActivity created elsewhere; the activity cannot
 * receive it through a constructor, so injection happens on the live object.
 */
public final class AboutQuavetorActivity_MembersInjector
    implements MembersInjector<AboutQuavetorActivity> {
  private final Provider<AboutQuavetorPresenter> presenterProvider;

  public AboutQuavetorActivity_MembersInjector(
      Provider<AboutQuavetorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AboutQuavetorActivity instance) {
    // Null targets are refused with a NullPointerException before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AboutQuavetorActivity> create(
      Provider<AboutQuavetorPresenter> presenterProvider) {
    return new AboutQuavetorActivity_MembersInjector(presenterProvider);
  }
}
