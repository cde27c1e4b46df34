/*
 * Bridges the presenter's members injector to Dagger's Factory interface through create. Because
 * nothing is cached, each get returns a new presenter.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get builds a new presenter with its no-argument constructor and then fills its fields
 * through the members injector.
 */
public final class ComplaintPresenter_Factory implements Factory<ComplaintPresenter> {
  private final MembersInjector<ComplaintPresenter> complaintPresenterMembersInjector;

  public ComplaintPresenter_Factory(
      MembersInjector<ComplaintPresenter> complaintPresenterMembersInjector) {
    this.complaintPresenterMembersInjector = complaintPresenterMembersInjector;
  }

  @Override
  public ComplaintPresenter get() {
    // The injector fills the new object and MembersInjectors returns the same reference, so the
    // caller never sees unset fields.
    return MembersInjectors.injectMembers(
        complaintPresenterMembersInjector, new ComplaintPresenter());
  }

  public static Factory<ComplaintPresenter> create(
      MembersInjector<ComplaintPresenter> complaintPresenterMembersInjector) {
    return new ComplaintPresenter_Factory(complaintPresenterMembersInjector);
  }
}
