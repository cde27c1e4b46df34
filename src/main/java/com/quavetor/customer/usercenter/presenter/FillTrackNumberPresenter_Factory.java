/*
 * Connects the presenter's members injector to Dagger's Factory interface, with create as the
 * static wiring point. Nothing is cached between calls, so each get returns a distinct, freshly
 * injected presenter.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get builds a new presenter with its no-argument constructor and then fills its fields
 * through the members injector.
 */
public final class FillTrackNumberPresenter_Factory implements Factory<FillTrackNumberPresenter> {
  private final MembersInjector<FillTrackNumberPresenter> fillTrackNumberPresenterMembersInjector;

  public FillTrackNumberPresenter_Factory(
      MembersInjector<FillTrackNumberPresenter> fillTrackNumberPresenterMembersInjector) {
    this.fillTrackNumberPresenterMembersInjector = fillTrackNumberPresenterMembersInjector;
  }

  @Override
  public FillTrackNumberPresenter get() {
    // The helper applies the injector to the new object and returns that same object, so the
    // presenter reaches the caller with its fields set.
    return MembersInjectors.injectMembers(
        fillTrackNumberPresenterMembersInjector, new FillTrackNumberPresenter());
  }

  public static Factory<FillTrackNumberPresenter> create(
      MembersInjector<FillTrackNumberPresenter> fillTrackNumberPresenterMembersInjector) {
    return new FillTrackNumberPresenter_Factory(fillTrackNumberPresenterMembersInjector);
  }
}
