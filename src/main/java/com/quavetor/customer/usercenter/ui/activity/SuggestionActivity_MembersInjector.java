/*
 * Sets SuggestionActivity's presenter field to a SuggestionPresenter drawn from the Provider that
 * create or the constructor stored.
 */
package com.quavetor.customer.usercenter.ui.activity;

import com.quavetor.customer.usercenter.presenter.SuggestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestionActivity_MembersInjector implements MembersInjector<SuggestionActivity> {
  private final Provider<SuggestionPresenter> presenterProvider;

  public SuggestionActivity_MembersInjector(Provider<SuggestionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SuggestionActivity> create(
      Provider<SuggestionPresenter> presenterProvider) {
    return new SuggestionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SuggestionActivity instance) {
    // Null is refused up front; for any other activity, exactly one get() call supplies the value
    // assigned below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
    }
  }
}
