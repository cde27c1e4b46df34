/*
 * Dagger factory for FixUserCommentPresenter: every get() constructs a new presenter and returns
 * it after the stored members injector has assigned its context, lifecycle and service fields.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new FixUserCommentPresenter on each get(), then runs member injection on it.
 */
public final class FixUserCommentPresenter_Factory implements Factory<FixUserCommentPresenter> {
  private final MembersInjector<FixUserCommentPresenter> membersInjector;

  public FixUserCommentPresenter_Factory(MembersInjector<FixUserCommentPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixUserCommentPresenter get() {
    // No instance is reused, so each call yields a presenter with its own state.
    return MembersInjectors.injectMembers(membersInjector, new FixUserCommentPresenter());
  }

  /**
   * Static creator that just wraps the given injector in a new factory.
   */
  public static Factory<FixUserCommentPresenter> create(MembersInjector<FixUserCommentPresenter> membersInjector) {
    return new FixUserCommentPresenter_Factory(membersInjector);
  }
}
