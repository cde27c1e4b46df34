/*
 * Sets the presenter of an existing FixOrderFragment from a provider of FixOrderPresenter. The
 * constructor and create only store the provider, and nothing is asked of it until injectMembers
 * runs.
 */
package com.quavetor.customer.usercenter.ui.fragment;

import com.quavetor.customer.usercenter.presenter.FixOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the presenter field of a FixOrderFragment, pulling a fresh value from the provider on every call.
 */
public final class FixOrderFragment_MembersInjector
    implements MembersInjector<FixOrderFragment> {
  private final Provider<FixOrderPresenter> presenterProvider;

  public FixOrderFragment_MembersInjector(
      Provider<FixOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FixOrderFragment instance) {
    // A null fragment throws before the provider is touched, so no presenter is requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FixOrderFragment> create(
      Provider<FixOrderPresenter> presenterProvider) {
    return new FixOrderFragment_MembersInjector(presenterProvider);
  }
}
