/*
 * Gives a MyCornActivity its MyCornPresenter by writing the presenter field, following Dagger's
 * MembersInjector contract. The provider comes in once at construction, and injectMembers pulls
 * one presenter from it per call.
 */
package com.quavetor.customer.usercenter.ui.activity.vip;

import com.quavetor.customer.usercenter.presenter.MyCornPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCornActivity_MembersInjector implements MembersInjector<MyCornActivity> {
  private final Provider<MyCornPresenter> presenterProvider;

  public MyCornActivity_MembersInjector(
      Provider<MyCornPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCornActivity> create(
      Provider<MyCornPresenter> presenterProvider) {
    return new MyCornActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCornActivity instance) {
    if (instance == null) {
      // The null check runs first, so the provider is never asked for a presenter that has nowhere
      // to go.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
