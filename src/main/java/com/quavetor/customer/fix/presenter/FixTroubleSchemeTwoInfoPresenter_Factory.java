/*
 * Dagger factory for FixTroubleSchemeTwoInfoPresenter: get() makes a new presenter with the
 * no-argument constructor, hands it to the members injector held since construction, and returns
 * the same object once its fields are filled.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new FixTroubleSchemeTwoInfoPresenter on each get(), then runs member injection on it.
 */
public final class FixTroubleSchemeTwoInfoPresenter_Factory implements Factory<FixTroubleSchemeTwoInfoPresenter> {
  private final MembersInjector<FixTroubleSchemeTwoInfoPresenter> membersInjector;

  public FixTroubleSchemeTwoInfoPresenter_Factory(MembersInjector<FixTroubleSchemeTwoInfoPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FixTroubleSchemeTwoInfoPresenter get() {
    // The injector returns the instance it was given, so no second object is created here.
    return MembersInjectors.injectMembers(membersInjector, new FixTroubleSchemeTwoInfoPresenter());
  }

  /**
   * Static creator with the same effect as the constructor. The injector passed in decides which
   * dependencies the presenters receive.
   */
  public static Factory<FixTroubleSchemeTwoInfoPresenter> create(MembersInjector<FixTroubleSchemeTwoInfoPresenter> membersInjector) {
    return new FixTroubleSchemeTwoInfoPresenter_Factory(membersInjector);
  }
}
