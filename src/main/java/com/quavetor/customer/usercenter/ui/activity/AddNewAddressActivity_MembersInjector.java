/*
 * Sets the presenter field of an existing AddNewAddressActivity from the Provider it holds. The
 * activity is built elsewhere, so this runs on the live object. create() and the constructor are
 * interchangeable ways to get an instance.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.AddNewAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewAddressActivity_MembersInjector
    implements MembersInjector<AddNewAddressActivity> {
  private final Provider<AddNewAddressPresenter> presenterProvider;

  public AddNewAddressActivity_MembersInjector(
      Provider<AddNewAddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddNewAddressActivity instance) {
    // A null activity is refused with a NullPointerException before any presenter is obtained.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call fetches from the provider again, so whether the presenter is shared depends on the
    // provider's binding.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AddNewAddressActivity> create(
      Provider<AddNewAddressPresenter> presenterProvider) {
    return new AddNewAddressActivity_MembersInjector(presenterProvider);
  }
}
