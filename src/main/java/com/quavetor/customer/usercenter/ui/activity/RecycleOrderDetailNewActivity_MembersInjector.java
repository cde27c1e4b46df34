/*
 * Hands RecycleOrderDetailNewActivity a RecycleOrderDetailNewPresenter. The injector is built
 * around one Provider, and injectMembers calls get() on it and assigns the result to the
 * activity's presenter field without further checks.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.RecycleOrderDetailNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleOrderDetailNewActivity_MembersInjector implements MembersInjector<RecycleOrderDetailNewActivity> {
  private final Provider<RecycleOrderDetailNewPresenter> presenterProvider;

  public RecycleOrderDetailNewActivity_MembersInjector(
      Provider<RecycleOrderDetailNewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecycleOrderDetailNewActivity> create(
      Provider<RecycleOrderDetailNewPresenter> presenterProvider) {
    return new RecycleOrderDetailNewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecycleOrderDetailNewActivity instance) {
    // Only a null activity is checked; the value returned by get() is stored as is, so a null from
    // the provider would land in the field unchanged.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
    }
  }
}
