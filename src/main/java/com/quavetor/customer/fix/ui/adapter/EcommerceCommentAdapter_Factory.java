package com.quavetor.customer.fix.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds an EcommerceCommentAdapter and injects its members; membersInjector defaults to a no-op
 * injector.
 */
public final class EcommerceCommentAdapter_Factory implements Factory<EcommerceCommentAdapter> {
  private MembersInjector<EcommerceCommentAdapter> membersInjector = MembersInjectors.noOp();

  @Override
  public EcommerceCommentAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new EcommerceCommentAdapter());
  }
}
