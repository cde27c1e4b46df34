/*
 * Sets the presenter field of an existing ComplaintSuggestionDetailActivity to the
 * ComplaintSuggestionDetailPresenter from the stored Provider. The activity is created outside
 * Dagger, so the field is set after the object exists. create() is only a wrapper around the
 * constructor.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.ComplaintSuggestionDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplaintSuggestionDetailActivity_MembersInjector
    implements MembersInjector<ComplaintSuggestionDetailActivity> {
  private final Provider<ComplaintSuggestionDetailPresenter> presenterProvider;

  public ComplaintSuggestionDetailActivity_MembersInjector(
      Provider<ComplaintSuggestionDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ComplaintSuggestionDetailActivity instance) {
    // Null input throws a NullPointerException immediately, and no presenter is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call performs a fresh get(), so calling it twice may replace the presenter with
    // another object.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ComplaintSuggestionDetailActivity> create(
      Provider<ComplaintSuggestionDetailPresenter> presenterProvider) {
    return new ComplaintSuggestionDetailActivity_MembersInjector(presenterProvider);
  }
}
