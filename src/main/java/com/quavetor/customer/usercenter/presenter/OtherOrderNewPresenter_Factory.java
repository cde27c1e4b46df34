/*
 * Supplies OtherOrderNewPresenter objects by constructing each with the no-argument constructor
 * and passing it through the stored members injector before returning it.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OtherOrderNewPresenter_Factory implements Factory<OtherOrderNewPresenter> {
  private final MembersInjector<OtherOrderNewPresenter> membersInjector;

  public OtherOrderNewPresenter_Factory(MembersInjector<OtherOrderNewPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * Which fields get set depends entirely on the injector passed in at construction; each call
   * returns a new presenter.
   */
  @Override
  public OtherOrderNewPresenter get() {
    return (OtherOrderNewPresenter) MembersInjectors.injectMembers(membersInjector, new OtherOrderNewPresenter());
  }

  public static Factory<OtherOrderNewPresenter> create(MembersInjector<OtherOrderNewPresenter> membersInjector) {    return new OtherOrderNewPresenter_Factory(membersInjector);  }
}
