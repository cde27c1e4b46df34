/*
 * Produces AddressManagementListPresenter objects: get() creates one through the no-argument
 * constructor, passes it to the held members injector and returns the injected instance.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddressManagementListPresenter_Factory implements Factory<AddressManagementListPresenter> {
  private final MembersInjector<AddressManagementListPresenter> addressManagementListPresenterMembersInjector;

  public AddressManagementListPresenter_Factory(
      MembersInjector<AddressManagementListPresenter> addressManagementListPresenterMembersInjector) {
    this.addressManagementListPresenterMembersInjector = addressManagementListPresenterMembersInjector;
  }

  @Override
  public AddressManagementListPresenter get() {
    // The members injector is the factory's only dependency, so what the presenter receives is
    // decided entirely by the providers behind that injector; each call yields a new presenter.
    return MembersInjectors.injectMembers(
        addressManagementListPresenterMembersInjector, new AddressManagementListPresenter());
  }

  public static Factory<AddressManagementListPresenter> create(
      MembersInjector<AddressManagementListPresenter> addressManagementListPresenterMembersInjector) {
    return new AddressManagementListPresenter_Factory(addressManagementListPresenterMembersInjector);
  }
}
