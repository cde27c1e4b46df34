package com.quavetor.customer.fix.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds an EcommerceCommentAdapter and injects its members; membersInjector is never assigned in
 * this class.
 */
public final class EcommerceCommentAdapter_Factory implements Factory<EcommerceCommentAdapter> {
  private MembersInjector<EcommerceCommentAdapter> membersInjector;

  @Override
  public EcommerceCommentAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new EcommerceCommentAdapter());
  }
}
