/*
 * Hands out RecycleOrderDetailNewPresenter objects built with the no-argument constructor and
 * completed by the injector passed in at construction.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecycleOrderDetailNewPresenter_Factory implements Factory<RecycleOrderDetailNewPresenter> {
  private final MembersInjector<RecycleOrderDetailNewPresenter> membersInjector;

  public RecycleOrderDetailNewPresenter_Factory(MembersInjector<RecycleOrderDetailNewPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * Nothing is cached: every get() creates and injects a separate presenter, so two calls never
   * return the same object.
   */
  @Override
  public RecycleOrderDetailNewPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new RecycleOrderDetailNewPresenter());  }

  /**
   * Same as calling the constructor, but the result is typed as the Factory interface.
   */
  public static Factory<RecycleOrderDetailNewPresenter> create(MembersInjector<RecycleOrderDetailNewPresenter> membersInjector) {
    return new RecycleOrderDetailNewPresenter_Factory(membersInjector);
  }
}
