/*
 * Provides RecycleGetVerifyCodePresenter instances. Each get() calls the no-argument constructor
 * and then the stored members injector, so the presenter arrives with its fields already filled.
 */
package com.quavetor.customer.recycle.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecycleGetVerifyCodePresenter_Factory implements Factory<RecycleGetVerifyCodePresenter> {
  private final MembersInjector<RecycleGetVerifyCodePresenter> membersInjector;

  public RecycleGetVerifyCodePresenter_Factory(MembersInjector<RecycleGetVerifyCodePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public RecycleGetVerifyCodePresenter get() {
    // Construction comes before injection, so the presenter's constructor cannot rely on injected
    // fields.
    return MembersInjectors.injectMembers(membersInjector, new RecycleGetVerifyCodePresenter());
  }

  public static Factory<RecycleGetVerifyCodePresenter> create(MembersInjector<RecycleGetVerifyCodePresenter> membersInjector) {
    return new RecycleGetVerifyCodePresenter_Factory(membersInjector);
  }
}
