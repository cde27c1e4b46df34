/*
 * Creates RecycleCheckReportPresenter objects on request. Each get() builds a new presenter
 * through its no-argument constructor and runs it through the stored members injector before
 * returning it.
 */
package com.quavetor.customer.recycle.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecycleCheckReportPresenter_Factory implements Factory<RecycleCheckReportPresenter> {
  private final MembersInjector<RecycleCheckReportPresenter> membersInjector;

  public RecycleCheckReportPresenter_Factory(MembersInjector<RecycleCheckReportPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public RecycleCheckReportPresenter get() {
    // Injection happens after construction, so the presenter's constructor cannot rely on its
    // injected fields.
    return MembersInjectors.injectMembers(membersInjector, new RecycleCheckReportPresenter());
  }

  public static Factory<RecycleCheckReportPresenter> create(MembersInjector<RecycleCheckReportPresenter> membersInjector) {
    return new RecycleCheckReportPresenter_Factory(membersInjector);
  }
}
