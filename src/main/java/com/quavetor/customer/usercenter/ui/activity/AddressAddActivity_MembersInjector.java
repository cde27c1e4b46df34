/*
 * Sets the presenter field of an AddressAddActivity, which takes an AddAddressPresenter, from the
 * stored Provider. The activity already exists when this runs, and create() simply calls the
 * constructor.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.AddAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressAddActivity_MembersInjector
    implements MembersInjector<AddressAddActivity> {
  private final Provider<AddAddressPresenter> presenterProvider;

  public AddressAddActivity_MembersInjector(Provider<AddAddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddressAddActivity instance) {
    // Null input throws a NullPointerException immediately, and the provider is never called in
    // that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is consulted on every injection, so repeated calls may assign a different
    // presenter object.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AddressAddActivity> create(
      Provider<AddAddressPresenter> presenterProvider) {
    return new AddressAddActivity_MembersInjector(presenterProvider);
  }
}
