/*
 * Sets the presenter field of an AddressManagementActivity, typed as
 * AddressManagementListPresenter, using the stored Provider. This works on an activity object
 * created elsewhere, so the field is set after construction rather than passed in. create() wraps
 * the constructor.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.AddressManagementListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressManagementActivity_MembersInjector
    implements MembersInjector<AddressManagementActivity> {
  private final Provider<AddressManagementListPresenter> presenterProvider;

  public AddressManagementActivity_MembersInjector(
      Provider<AddressManagementListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddressManagementActivity instance) {
    // The null guard throws a NullPointerException with a fixed message before the provider's
    // get() is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value comes from a fresh get() on every call, so instance sharing is decided by how the
    // Provider is bound.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AddressManagementActivity> create(
      Provider<AddressManagementListPresenter> presenterProvider) {
    return new AddressManagementActivity_MembersInjector(presenterProvider);
  }
}
