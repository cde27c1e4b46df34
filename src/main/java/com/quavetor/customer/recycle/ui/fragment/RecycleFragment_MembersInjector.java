/*
 * Dagger members injector for RecycleFragment. It writes a RecycleHomePresenter taken from the
 * held Provider into the fragment's presenter field each time injectMembers runs.
 */
package com.quavetor.customer.recycle.ui.fragment;

import com.quavetor.customer.recycle.presenter.RecycleHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleFragment_MembersInjector implements MembersInjector<RecycleFragment> {
  private final Provider<RecycleHomePresenter> presenterProvider;

  public RecycleFragment_MembersInjector(Provider<RecycleHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecycleFragment> create(Provider<RecycleHomePresenter> presenterProvider) {
    return new RecycleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecycleFragment instance) {
    // A null fragment is rejected with a clear message before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment is direct, so presenter must not be private.
    instance.presenter = presenterProvider.get();
  }
}
