/*
 * Hands out RecycleRefusePresenter objects. get() builds a new one through the no-argument
 * constructor and lets the stored members injector fill its fields before returning it.
 */
package com.quavetor.customer.recycle.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecycleRefusePresenter_Factory implements Factory<RecycleRefusePresenter> {
  private final MembersInjector<RecycleRefusePresenter> membersInjector;

  public RecycleRefusePresenter_Factory(MembersInjector<RecycleRefusePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public RecycleRefusePresenter get() {
    // Fields are still unset while the constructor runs, because injection happens afterwards.
    return MembersInjectors.injectMembers(
        membersInjector, new RecycleRefusePresenter());
  }

  public static Factory<RecycleRefusePresenter> create(MembersInjector<RecycleRefusePresenter> membersInjector) {
    return new RecycleRefusePresenter_Factory(membersInjector);
  }
}
