package com.quavetor.customer.fix.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a CommentPicAdapter and injects its members; membersInjector is never assigned in this
 * class.
 */
public final class CommentPicAdapter_Factory implements Factory<CommentPicAdapter> {
  private MembersInjector<CommentPicAdapter> membersInjector;

  @Override
  public CommentPicAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CommentPicAdapter());
  }
}
