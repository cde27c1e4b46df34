/*
 * Sets the presenter field of a FillTrackNumberActivity from the stored FillTrackNumberPresenter
 * Provider. It operates on an activity constructed elsewhere, and create() is a shorthand for the
 * constructor.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.FillTrackNumberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FillTrackNumberActivity_MembersInjector
    implements MembersInjector<FillTrackNumberActivity> {
  private final Provider<FillTrackNumberPresenter> presenterProvider;

  public FillTrackNumberActivity_MembersInjector(
      Provider<FillTrackNumberPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FillTrackNumberActivity instance) {
    // Passing null raises a NullPointerException at once, before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value is fetched with a new get() per call, so repeated injection may install a
    // different presenter.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FillTrackNumberActivity> create(
      Provider<FillTrackNumberPresenter> presenterProvider) {
    return new FillTrackNumberActivity_MembersInjector(presenterProvider);
  }
}
