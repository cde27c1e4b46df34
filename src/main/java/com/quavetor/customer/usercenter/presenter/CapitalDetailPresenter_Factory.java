/*
 * Adapts the presenter's members injector to Dagger's Factory interface, and create wires the two
 * together. No instance is cached, so every get hands out a separate presenter.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get builds a new presenter with its no-argument constructor and then fills its fields
 * through the members injector.
 */
public final class CapitalDetailPresenter_Factory implements Factory<CapitalDetailPresenter> {
  private final MembersInjector<CapitalDetailPresenter> capitalDetailPresenterMembersInjector;

  public CapitalDetailPresenter_Factory(
      MembersInjector<CapitalDetailPresenter> capitalDetailPresenterMembersInjector) {
    this.capitalDetailPresenterMembersInjector = capitalDetailPresenterMembersInjector;
  }

  @Override
  public CapitalDetailPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object, so its fields are set before any caller sees it.
    return MembersInjectors.injectMembers(
        capitalDetailPresenterMembersInjector, new CapitalDetailPresenter());
  }

  public static Factory<CapitalDetailPresenter> create(
      MembersInjector<CapitalDetailPresenter> capitalDetailPresenterMembersInjector) {
    return new CapitalDetailPresenter_Factory(capitalDetailPresenterMembersInjector);
  }
}
