/*
 * Returns a new AddNewAddressPresenter on each get(), made with the no-argument constructor and
 * then passed through the held members injector.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddNewAddressPresenter_Factory implements Factory<AddNewAddressPresenter> {
  private final MembersInjector<AddNewAddressPresenter> addNewAddressPresenterMembersInjector;

  public AddNewAddressPresenter_Factory(
      MembersInjector<AddNewAddressPresenter> addNewAddressPresenterMembersInjector) {
    this.addNewAddressPresenterMembersInjector = addNewAddressPresenterMembersInjector;
  }

  @Override
  public AddNewAddressPresenter get() {
    // Because fields are filled only after the constructor returns, any setup that needs context
    // or userCenterService must happen after construction, not inside it.
    return MembersInjectors.injectMembers(
        addNewAddressPresenterMembersInjector, new AddNewAddressPresenter());
  }

  public static Factory<AddNewAddressPresenter> create(
      MembersInjector<AddNewAddressPresenter> addNewAddressPresenterMembersInjector) {
    return new AddNewAddressPresenter_Factory(addNewAddressPresenterMembersInjector);
  }
}
