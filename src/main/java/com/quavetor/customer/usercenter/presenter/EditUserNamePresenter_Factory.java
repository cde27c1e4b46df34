/*
 * Turns the presenter's members injector into a Dagger Factory, with create as the static wiring
 * point. Nothing is cached, so every get builds a fresh presenter.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get builds a new presenter with its no-argument constructor and then fills its fields
 * through the members injector.
 */
public final class EditUserNamePresenter_Factory implements Factory<EditUserNamePresenter> {
  private final MembersInjector<EditUserNamePresenter> editUserNamePresenterMembersInjector;

  public EditUserNamePresenter_Factory(
      MembersInjector<EditUserNamePresenter> editUserNamePresenterMembersInjector) {
    this.editUserNamePresenterMembersInjector = editUserNamePresenterMembersInjector;
  }

  @Override
  public EditUserNamePresenter get() {
    // MembersInjectors applies the injector to the new object and returns that same object, so
    // callers always receive a populated presenter.
    return MembersInjectors.injectMembers(
        editUserNamePresenterMembersInjector, new EditUserNamePresenter());
  }

  public static Factory<EditUserNamePresenter> create(
      MembersInjector<EditUserNamePresenter> editUserNamePresenterMembersInjector) {
    return new EditUserNamePresenter_Factory(editUserNamePresenterMembersInjector);
  }
}
