/*
 * Sets the presenter of an existing RecycleOrderNewFragment from a provider of
 * RecycleOrderPresenter, the same presenter type RecycleOrderFragment takes. The provider is only
 * stored until injectMembers runs.
 */
package com.quavetor.customer.usercenter.ui.fragment;

import com.quavetor.customer.usercenter.presenter.RecycleOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the presenter field of a RecycleOrderNewFragment, pulling a fresh value from the provider on every call.
 */
public final class RecycleOrderNewFragment_MembersInjector
    implements MembersInjector<RecycleOrderNewFragment> {
  private final Provider<RecycleOrderPresenter> presenterProvider;

  public RecycleOrderNewFragment_MembersInjector(
      Provider<RecycleOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RecycleOrderNewFragment instance) {
    // A null fragment throws before the provider is touched, so no presenter is requested for a
    // missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RecycleOrderNewFragment> create(
      Provider<RecycleOrderPresenter> presenterProvider) {
    return new RecycleOrderNewFragment_MembersInjector(presenterProvider);
  }
}
