package com.quavetor.customer.fix.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a CommentPicAdapter and injects its members; membersInjector defaults to a no-op
 * injector.
 */
public final class CommentPicAdapter_Factory implements Factory<CommentPicAdapter> {
  private MembersInjector<CommentPicAdapter> membersInjector = MembersInjectors.noOp();

  @Override
  public CommentPicAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CommentPicAdapter());
  }
}
