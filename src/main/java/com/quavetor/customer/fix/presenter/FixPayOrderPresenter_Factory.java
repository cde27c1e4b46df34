/*
 * Creates FixPayOrderPresenter objects on demand. get calls the no-argument constructor, then
 * applies the stored MembersInjector so the presenter's dependency fields are filled before it is
 * returned to Dagger.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixPayOrderPresenter_Factory implements Factory<FixPayOrderPresenter> {
  private final MembersInjector<FixPayOrderPresenter> membersInjector;

  public FixPayOrderPresenter_Factory(MembersInjector<FixPayOrderPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixPayOrderPresenter get() {
    // Every get produces a separate presenter, and the cast narrows the helper's result to
    // FixPayOrderPresenter.
    return (FixPayOrderPresenter) MembersInjectors.injectMembers(membersInjector, new FixPayOrderPresenter());
  }

  public static Factory<FixPayOrderPresenter> create(MembersInjector<FixPayOrderPresenter> membersInjector) {
    return new FixPayOrderPresenter_Factory(membersInjector);
  }
}
