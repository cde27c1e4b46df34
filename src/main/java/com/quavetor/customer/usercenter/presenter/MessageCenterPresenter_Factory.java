/*
 * Delivers MessageCenterPresenter instances: get() constructs a fresh presenter through its
 * no-argument constructor and runs the stored MembersInjector on it before returning.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessageCenterPresenter_Factory implements Factory<MessageCenterPresenter> {
  private final MembersInjector<MessageCenterPresenter> membersInjector;

  public MessageCenterPresenter_Factory(MembersInjector<MessageCenterPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public MessageCenterPresenter get() {
    // Returns the injected object itself, and a different instance on each call since none is
    // cached.
    return (MessageCenterPresenter) MembersInjectors.injectMembers(membersInjector, new MessageCenterPresenter());
  }

  public static Factory<MessageCenterPresenter> create(MembersInjector<MessageCenterPresenter> membersInjector) {
    return new MessageCenterPresenter_Factory(membersInjector);
  }
}
