/*
 * Creates MyComplaintSuggestionPresenter objects: get() instantiates one with the no-argument
 * constructor, hands it to the MembersInjector stored at creation for field injection, and returns
 * the same instance.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyComplaintSuggestionPresenter_Factory implements Factory<MyComplaintSuggestionPresenter> {
  private final MembersInjector<MyComplaintSuggestionPresenter> membersInjector;

  public MyComplaintSuggestionPresenter_Factory(MembersInjector<MyComplaintSuggestionPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public MyComplaintSuggestionPresenter get() {
    // Each call yields a distinct presenter because nothing is cached.
    return (MyComplaintSuggestionPresenter) MembersInjectors.injectMembers(membersInjector, new MyComplaintSuggestionPresenter());
  }

  /**
   * Static entry point equivalent to calling the constructor; the given injector serves every
   * later get().
   */
  public static Factory<MyComplaintSuggestionPresenter> create(MembersInjector<MyComplaintSuggestionPresenter> membersInjector) {
    return new MyComplaintSuggestionPresenter_Factory(membersInjector);
  }
}
