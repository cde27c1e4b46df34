/*
 * Connects the presenter's members injector to Dagger's Factory interface, with create as the
 * static wiring point. Nothing is cached, so each get yields a distinct presenter.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get builds a new presenter with its no-argument constructor and then fills its fields
 * through the members injector.
 */
public final class ComplainOrderPresenter_Factory implements Factory<ComplainOrderPresenter> {
  private final MembersInjector<ComplainOrderPresenter> complainOrderPresenterMembersInjector;

  public ComplainOrderPresenter_Factory(
      MembersInjector<ComplainOrderPresenter> complainOrderPresenterMembersInjector) {
    this.complainOrderPresenterMembersInjector = complainOrderPresenterMembersInjector;
  }

  @Override
  public ComplainOrderPresenter get() {
    // The helper passes the new presenter through the injector and returns that same object, so it
    // leaves here fully populated.
    return MembersInjectors.injectMembers(
        complainOrderPresenterMembersInjector, new ComplainOrderPresenter());
  }

  public static Factory<ComplainOrderPresenter> create(
      MembersInjector<ComplainOrderPresenter> complainOrderPresenterMembersInjector) {
    return new ComplainOrderPresenter_Factory(complainOrderPresenterMembersInjector);
  }
}
