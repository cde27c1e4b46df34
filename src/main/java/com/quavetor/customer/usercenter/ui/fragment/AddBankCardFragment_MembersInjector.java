/*
 * Sets the presenter of an existing AddBankCardFragment from a provider of
 * AddUserAccountPresenter, the same presenter type the Alipay fragment takes. The provider is only
 * stored until injectMembers runs.
 */
package com.quavetor.customer.usercenter.ui.fragment;

import com.quavetor.customer.usercenter.presenter.AddUserAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the presenter field of a AddBankCardFragment, pulling a fresh value from the provider on every call.
 */
public final class AddBankCardFragment_MembersInjector
    implements MembersInjector<AddBankCardFragment> {
  private final Provider<AddUserAccountPresenter> presenterProvider;

  public AddBankCardFragment_MembersInjector(
      Provider<AddUserAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddBankCardFragment instance) {
    // A null fragment throws before the provider is touched, so no presenter is requested for a
    // missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AddBankCardFragment> create(
      Provider<AddUserAccountPresenter> presenterProvider) {
    return new AddBankCardFragment_MembersInjector(presenterProvider);
  }
}
