/*
 * Hands MyComplaintSuggestionActivity its MyComplaintSuggestionPresenter. The Provider given to
 * create or the constructor is kept final, and injectMembers asks it for a presenter and assigns
 * it to the activity's presenter field.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.MyComplaintSuggestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyComplaintSuggestionActivity_MembersInjector implements MembersInjector<MyComplaintSuggestionActivity> {
  private final Provider<MyComplaintSuggestionPresenter> presenterProvider;

  public MyComplaintSuggestionActivity_MembersInjector(
      Provider<MyComplaintSuggestionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyComplaintSuggestionActivity> create(
      Provider<MyComplaintSuggestionPresenter> presenterProvider) {
    return new MyComplaintSuggestionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyComplaintSuggestionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Each injectMembers call invokes get() again, so injecting the same activity twice replaces
      // its presenter with whatever the provider returns at that time.
      instance.presenter = presenterProvider.get();
    }
  }
}
