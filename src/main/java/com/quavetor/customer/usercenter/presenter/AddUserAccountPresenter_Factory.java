/*
 * Makes AddUserAccountPresenter instances: get() constructs one without arguments, runs the held
 * members injector on it and returns that same object.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddUserAccountPresenter_Factory implements Factory<AddUserAccountPresenter> {
  private final MembersInjector<AddUserAccountPresenter> addUserAccountPresenterMembersInjector;

  public AddUserAccountPresenter_Factory(
      MembersInjector<AddUserAccountPresenter> addUserAccountPresenterMembersInjector) {
    this.addUserAccountPresenterMembersInjector = addUserAccountPresenterMembersInjector;
  }

  @Override
  public AddUserAccountPresenter get() {
    // No caching happens here, so two get() calls give two distinct presenters, each with its own
    // injected fields.
    return MembersInjectors.injectMembers(
        addUserAccountPresenterMembersInjector, new AddUserAccountPresenter());
  }

  public static Factory<AddUserAccountPresenter> create(
      MembersInjector<AddUserAccountPresenter> addUserAccountPresenterMembersInjector) {
    return new AddUserAccountPresenter_Factory(addUserAccountPresenterMembersInjector);
  }
}
