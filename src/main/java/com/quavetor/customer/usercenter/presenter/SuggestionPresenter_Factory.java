/*
 * Provides SuggestionPresenter objects by constructing one with no arguments and running the held
 * members injector over it before returning it.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SuggestionPresenter_Factory implements Factory<SuggestionPresenter> {
  private final MembersInjector<SuggestionPresenter> membersInjector;

  public SuggestionPresenter_Factory(MembersInjector<SuggestionPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * A new presenter is made on each call; nothing is kept between calls.
   */
  @Override
  public SuggestionPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new SuggestionPresenter());  }

  /**
   * Static wrapper around the constructor, typed as Factory.
   */
  public static Factory<SuggestionPresenter> create(MembersInjector<SuggestionPresenter> membersInjector) {
    return new SuggestionPresenter_Factory(membersInjector);
  }
}
