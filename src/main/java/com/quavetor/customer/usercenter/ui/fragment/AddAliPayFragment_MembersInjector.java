/*
 * Sets the presenter of an existing AddAliPayFragment from a provider of AddUserAccountPresenter.
 * The constructor and create only store the provider, and nothing is asked of it until
 * injectMembers runs.
 */
package com.quavetor.customer.usercenter.ui.fragment;

import com.quavetor.customer.usercenter.presenter.AddUserAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the presenter field of a AddAliPayFragment, pulling a fresh value from the provider on every call.
 */
public final class AddAliPayFragment_MembersInjector
    implements MembersInjector<AddAliPayFragment> {
  private final Provider<AddUserAccountPresenter> presenterProvider;

  public AddAliPayFragment_MembersInjector(
      Provider<AddUserAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddAliPayFragment instance) {
    // A null fragment throws before the provider is touched, so no presenter is requested for a
    // missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AddAliPayFragment> create(
      Provider<AddUserAccountPresenter> presenterProvider) {
    return new AddAliPayFragment_MembersInjector(presenterProvider);
  }
}
