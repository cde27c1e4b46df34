/*
 * Exposes the presenter's members injector as a Dagger Factory, with create as the static wiring
 * point. No presenter is kept between calls, so every get produces a new one.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get builds a new presenter with its no-argument constructor and then fills its fields
 * through the members injector.
 */
public final class ComplaintSuggestionDetailPresenter_Factory implements Factory<ComplaintSuggestionDetailPresenter> {
  /**
   * Set once in the constructor and reused by every get. A null injector is not rejected here and
   * fails only when get runs.
   */
  private final MembersInjector<ComplaintSuggestionDetailPresenter> complaintSuggestionDetailPresenterMembersInjector;

  public ComplaintSuggestionDetailPresenter_Factory(
      MembersInjector<ComplaintSuggestionDetailPresenter> complaintSuggestionDetailPresenterMembersInjector) {
    this.complaintSuggestionDetailPresenterMembersInjector = complaintSuggestionDetailPresenterMembersInjector;
  }

  @Override
  public ComplaintSuggestionDetailPresenter get() {
    // The helper runs the injector on the fresh object and then returns that same object, so the
    // presenter is complete when handed out.
    return MembersInjectors.injectMembers(
        complaintSuggestionDetailPresenterMembersInjector, new ComplaintSuggestionDetailPresenter());
  }

  public static Factory<ComplaintSuggestionDetailPresenter> create(
      MembersInjector<ComplaintSuggestionDetailPresenter> complaintSuggestionDetailPresenterMembersInjector) {
    return new ComplaintSuggestionDetailPresenter_Factory(complaintSuggestionDetailPresenterMembersInjector);
  }
}
