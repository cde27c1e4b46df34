/*
 * Injects an OtherOrderNewPresenter into OtherOrderNewActivity. The final Provider stored by
 * create or the constructor is asked for one presenter per injectMembers call, and the result goes
 * into the activity's presenter field.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.OtherOrderNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherOrderNewActivity_MembersInjector implements MembersInjector<OtherOrderNewActivity> {
  private final Provider<OtherOrderNewPresenter> presenterProvider;

  public OtherOrderNewActivity_MembersInjector(Provider<OtherOrderNewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OtherOrderNewActivity> create(
      Provider<OtherOrderNewPresenter> presenterProvider) {
    return new OtherOrderNewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OtherOrderNewActivity instance) {
    // Null throws before any work is done, so the provider sees no request for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
    }
  }
}
