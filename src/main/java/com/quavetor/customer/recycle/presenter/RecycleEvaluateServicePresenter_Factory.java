/*
 * Makes RecycleEvaluateServicePresenter instances. get() constructs one with the no-argument
 * constructor and runs the stored members injector over it, so its context, lifecycle provider and
 * service are set when it is handed out.
 */
package com.quavetor.customer.recycle.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecycleEvaluateServicePresenter_Factory implements Factory<RecycleEvaluateServicePresenter> {
  private final MembersInjector<RecycleEvaluateServicePresenter> membersInjector;

  public RecycleEvaluateServicePresenter_Factory(MembersInjector<RecycleEvaluateServicePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public RecycleEvaluateServicePresenter get() {
    // A new presenter is created per call, and the factory holds no instance.
    return MembersInjectors.injectMembers(membersInjector, new RecycleEvaluateServicePresenter());
  }

  public static Factory<RecycleEvaluateServicePresenter> create(MembersInjector<RecycleEvaluateServicePresenter> membersInjector) {
    return new RecycleEvaluateServicePresenter_Factory(membersInjector);
  }
}
