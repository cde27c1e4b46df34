/*
 * Supplies AddressListPresenter instances by building each with the no-argument constructor and
 * then running the held members injector, which sets its dependencies.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddressListPresenter_Factory implements Factory<AddressListPresenter> {
  private final MembersInjector<AddressListPresenter> addressListPresenterMembersInjector;

  public AddressListPresenter_Factory(
      MembersInjector<AddressListPresenter> addressListPresenterMembersInjector) {
    this.addressListPresenterMembersInjector = addressListPresenterMembersInjector;
  }

  @Override
  public AddressListPresenter get() {
    // The presenter is returned only after injection, so callers of get() see context and
    // userCenterService already assigned, unless a provider itself yielded null.
    return MembersInjectors.injectMembers(
        addressListPresenterMembersInjector, new AddressListPresenter());
  }

  public static Factory<AddressListPresenter> create(
      MembersInjector<AddressListPresenter> addressListPresenterMembersInjector) {
    return new AddressListPresenter_Factory(addressListPresenterMembersInjector);
  }
}
