/*
 * Supplies CancelOrderPresenter instances: each get() constructs one with no arguments, hands it
 * to the held members injector for its fields, and returns it.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CancelOrderPresenter_Factory implements Factory<CancelOrderPresenter> {
  private final MembersInjector<CancelOrderPresenter> cancelOrderPresenterMembersInjector;

  public CancelOrderPresenter_Factory(
      MembersInjector<CancelOrderPresenter> cancelOrderPresenterMembersInjector) {
    this.cancelOrderPresenterMembersInjector = cancelOrderPresenterMembersInjector;
  }

  @Override
  public CancelOrderPresenter get() {
    // No instance is reused between calls; the presenter's constructor runs before context,
    // lifecycleProvider or authService is assigned.
    return MembersInjectors.injectMembers(
        cancelOrderPresenterMembersInjector, new CancelOrderPresenter());
  }

  public static Factory<CancelOrderPresenter> create(
      MembersInjector<CancelOrderPresenter> cancelOrderPresenterMembersInjector) {
    return new CancelOrderPresenter_Factory(cancelOrderPresenterMembersInjector);
  }
}
