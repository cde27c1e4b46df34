/*
 * Creates AddAddressPresenter instances through its no-argument constructor and completes them
 * with the held members injector, which is the only state this factory keeps.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddAddressPresenter_Factory implements Factory<AddAddressPresenter> {
  private final MembersInjector<AddAddressPresenter> addAddressPresenterMembersInjector;

  public AddAddressPresenter_Factory(
      MembersInjector<AddAddressPresenter> addAddressPresenterMembersInjector) {
    this.addAddressPresenterMembersInjector = addAddressPresenterMembersInjector;
  }

  @Override
  public AddAddressPresenter get() {
    // Construction comes first and injection second, so userCenterService and the other fields are
    // still unset while the constructor runs.
    return MembersInjectors.injectMembers(addAddressPresenterMembersInjector, new AddAddressPresenter());
  }

  public static Factory<AddAddressPresenter> create(
      MembersInjector<AddAddressPresenter> addAddressPresenterMembersInjector) {
    return new AddAddressPresenter_Factory(addAddressPresenterMembersInjector);
  }
}
