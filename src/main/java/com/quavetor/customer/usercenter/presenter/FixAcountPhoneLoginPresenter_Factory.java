/*
 * Exposes the presenter's members injector through Dagger's Factory interface, with create as the
 * static wiring point. No instance is kept, so every get returns a new presenter.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get builds a new presenter with its no-argument constructor and then fills its fields
 * through the members injector.
 */
public final class FixAcountPhoneLoginPresenter_Factory implements Factory<FixAcountPhoneLoginPresenter> {
  /**
   * Set once in the constructor and never reassigned. A null injector is accepted here and fails
   * only when get runs.
   */
  private final MembersInjector<FixAcountPhoneLoginPresenter> fixAcountPhoneLoginPresenterMembersInjector;

  public FixAcountPhoneLoginPresenter_Factory(
      MembersInjector<FixAcountPhoneLoginPresenter> fixAcountPhoneLoginPresenterMembersInjector) {
    this.fixAcountPhoneLoginPresenterMembersInjector = fixAcountPhoneLoginPresenterMembersInjector;
  }

  @Override
  public FixAcountPhoneLoginPresenter get() {
    // MembersInjectors runs the injector on the fresh object and returns that same reference, so
    // the presenter is populated before it is handed out.
    return MembersInjectors.injectMembers(
        fixAcountPhoneLoginPresenterMembersInjector, new FixAcountPhoneLoginPresenter());
  }

  public static Factory<FixAcountPhoneLoginPresenter> create(
      MembersInjector<FixAcountPhoneLoginPresenter> fixAcountPhoneLoginPresenterMembersInjector) {
    return new FixAcountPhoneLoginPresenter_Factory(fixAcountPhoneLoginPresenterMembersInjector);
  }
}
