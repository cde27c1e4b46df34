/*
 * Sets the presenter field of an existing ComplaintActivity to the ComplaintPresenter returned by
 * the stored Provider. create() is a static alias for the constructor.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.ComplaintPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplaintActivity_MembersInjector
    implements MembersInjector<ComplaintActivity> {
  private final Provider<ComplaintPresenter> presenterProvider;

  public ComplaintActivity_MembersInjector(Provider<ComplaintPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ComplaintActivity instance) {
    // Null is rejected with a NullPointerException before get() is called on the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() runs on each injection, so repeated calls may assign different presenter
    // objects.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ComplaintActivity> create(
      Provider<ComplaintPresenter> presenterProvider) {
    return new ComplaintActivity_MembersInjector(presenterProvider);
  }
}
