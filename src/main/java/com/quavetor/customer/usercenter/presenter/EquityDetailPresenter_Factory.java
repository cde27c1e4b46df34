/*
 * Presents the presenter's members injector as a Dagger Factory, with create as the static wiring
 * point. No presenter is retained, so each get returns a different instance.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get builds a new presenter with its no-argument constructor and then fills its fields
 * through the members injector.
 */
public final class EquityDetailPresenter_Factory implements Factory<EquityDetailPresenter> {
  private final MembersInjector<EquityDetailPresenter> equityDetailPresenterMembersInjector;

  public EquityDetailPresenter_Factory(
      MembersInjector<EquityDetailPresenter> equityDetailPresenterMembersInjector) {
    this.equityDetailPresenterMembersInjector = equityDetailPresenterMembersInjector;
  }

  @Override
  public EquityDetailPresenter get() {
    // The injector fills the new object and the helper returns that same reference, so no unset
    // presenter leaves this method.
    return MembersInjectors.injectMembers(
        equityDetailPresenterMembersInjector, new EquityDetailPresenter());
  }

  public static Factory<EquityDetailPresenter> create(
      MembersInjector<EquityDetailPresenter> equityDetailPresenterMembersInjector) {
    return new EquityDetailPresenter_Factory(equityDetailPresenterMembersInjector);
  }
}
