/*
 * Creates FixCommentPresenter objects for the graph. Each get call constructs a new presenter and
 * fills its injected fields before returning it.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixCommentPresenter_Factory implements Factory<FixCommentPresenter> {
  private final MembersInjector<FixCommentPresenter> membersInjector;

  public FixCommentPresenter_Factory(MembersInjector<FixCommentPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixCommentPresenter get() {
    // The new presenter passes through the stored injector and comes back as the same instance
    // with its fields set.
    return MembersInjectors.injectMembers(membersInjector, new FixCommentPresenter());
  }

  public static Factory<FixCommentPresenter> create(
      MembersInjector<FixCommentPresenter> membersInjector) {
    return new FixCommentPresenter_Factory(membersInjector);
  }
}
