/*
 * Sets the presenter of an existing RecycleOrderFragment from a provider of RecycleOrderPresenter.
 * The constructor and create only store the provider, and nothing is asked of it until
 * injectMembers runs.
 */
package com.quavetor.customer.usercenter.ui.fragment;

import com.quavetor.customer.usercenter.presenter.RecycleOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the presenter field of a RecycleOrderFragment, pulling a fresh value from the provider on every call.
 */
public final class RecycleOrderFragment_MembersInjector
    implements MembersInjector<RecycleOrderFragment> {
  private final Provider<RecycleOrderPresenter> presenterProvider;

  public RecycleOrderFragment_MembersInjector(
      Provider<RecycleOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RecycleOrderFragment instance) {
    // A null fragment throws before the provider is touched, so no presenter is requested for a
    // missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RecycleOrderFragment> create(
      Provider<RecycleOrderPresenter> presenterProvider) {
    return new RecycleOrderFragment_MembersInjector(presenterProvider);
  }
}
