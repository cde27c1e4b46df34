/*
 * Sets the presenter field of a CapitalDetailActivity that was built outside Dagger. The
 * CapitalDetailPresenter comes from the Provider given to the constructor or to create(), which
 * just calls the constructor.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.CapitalDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CapitalDetailActivity_MembersInjector
    implements MembersInjector<CapitalDetailActivity> {
  private final Provider<CapitalDetailPresenter> presenterProvider;

  public CapitalDetailActivity_MembersInjector(
      Provider<CapitalDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CapitalDetailActivity instance) {
    // A null activity triggers a NullPointerException before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every call, so whether the presenter is shared follows from its
    // binding.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CapitalDetailActivity> create(
      Provider<CapitalDetailPresenter> presenterProvider) {
    return new CapitalDetailActivity_MembersInjector(presenterProvider);
  }
}
