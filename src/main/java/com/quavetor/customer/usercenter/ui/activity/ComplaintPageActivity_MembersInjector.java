/*
 * Sets the presenter field of an existing ComplaintPageActivity. It uses the same presenter type,
 * ComplaintPresenter, as ComplaintActivity_MembersInjector, but through its own Provider. create()
 * only wraps the constructor.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.ComplaintPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplaintPageActivity_MembersInjector
    implements MembersInjector<ComplaintPageActivity> {
  private final Provider<ComplaintPresenter> presenterProvider;

  public ComplaintPageActivity_MembersInjector(Provider<ComplaintPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ComplaintPageActivity instance) {
    // Injection into null throws a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider is asked on every call, so sharing with ComplaintActivity depends on how the
    // two providers are bound.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ComplaintPageActivity> create(
      Provider<ComplaintPresenter> presenterProvider) {
    return new ComplaintPageActivity_MembersInjector(presenterProvider);
  }
}
