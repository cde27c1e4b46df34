/*
 * Creates FixWxChatBindPhoneNumPresenter objects on demand: each get() constructs a new presenter,
 * passes it through the MembersInjector supplied at creation for field injection, and returns it.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixWxChatBindPhoneNumPresenter_Factory implements Factory<FixWxChatBindPhoneNumPresenter> {
  private final MembersInjector<FixWxChatBindPhoneNumPresenter> membersInjector;

  public FixWxChatBindPhoneNumPresenter_Factory(MembersInjector<FixWxChatBindPhoneNumPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixWxChatBindPhoneNumPresenter get() {
    // No instance is reused, so callers that need one shared presenter must keep the result
    // themselves.
    return (FixWxChatBindPhoneNumPresenter) MembersInjectors.injectMembers(membersInjector, new FixWxChatBindPhoneNumPresenter());
  }

  /**
   * Static entry point with the same effect as the constructor; the injector given here is used by
   * every later get().
   */
  public static Factory<FixWxChatBindPhoneNumPresenter> create(MembersInjector<FixWxChatBindPhoneNumPresenter> membersInjector) {
    return new FixWxChatBindPhoneNumPresenter_Factory(membersInjector);
  }
}
