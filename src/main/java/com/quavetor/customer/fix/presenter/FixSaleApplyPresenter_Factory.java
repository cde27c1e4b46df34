/*
 * Produces FixSaleApplyPresenter instances through Dagger's Factory interface. Each get call
 * constructs a presenter and runs the stored MembersInjector on it, so callers receive an object
 * whose dependency fields are already populated.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixSaleApplyPresenter_Factory implements Factory<FixSaleApplyPresenter> {
  private final MembersInjector<FixSaleApplyPresenter> membersInjector;

  public FixSaleApplyPresenter_Factory(MembersInjector<FixSaleApplyPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixSaleApplyPresenter get() {
    // The presenter is built before injection, so its constructor cannot use injected fields; the
    // cast restores its type.
    return (FixSaleApplyPresenter) MembersInjectors.injectMembers(membersInjector, new FixSaleApplyPresenter());
  }

  public static Factory<FixSaleApplyPresenter> create(MembersInjector<FixSaleApplyPresenter> membersInjector) {
    return new FixSaleApplyPresenter_Factory(membersInjector);
  }
}
