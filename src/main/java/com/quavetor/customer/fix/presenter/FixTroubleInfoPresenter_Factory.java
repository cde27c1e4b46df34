/*
 * Dagger factory for FixTroubleInfoPresenter: each get() constructs a fresh presenter and returns
 * it only after the stored members injector has written its injected fields.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new FixTroubleInfoPresenter on each get(), then runs member injection on it.
 */
public final class FixTroubleInfoPresenter_Factory implements Factory<FixTroubleInfoPresenter> {
  private final MembersInjector<FixTroubleInfoPresenter> membersInjector;

  public FixTroubleInfoPresenter_Factory(MembersInjector<FixTroubleInfoPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixTroubleInfoPresenter get() {
    // The no-argument constructor runs first, so the constructor itself can't rely on context,
    // lifecycleProvider or fixService; they are assigned afterwards.
    return MembersInjectors.injectMembers(membersInjector, new FixTroubleInfoPresenter());
  }

  /**
   * Static creator equivalent to calling the constructor with the same injector.
   */
  public static Factory<FixTroubleInfoPresenter> create(MembersInjector<FixTroubleInfoPresenter> membersInjector) {
    return new FixTroubleInfoPresenter_Factory(membersInjector);
  }
}
