/*
 * Dagger factory for IFixBrandModelSelectPresenter: get() calls the no-argument constructor, then
 * the stored members injector, so every returned presenter already has its context, lifecycle and
 * service fields assigned.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new IFixBrandModelSelectPresenter on each get(), then runs member injection on it.
 */
public final class IFixBrandModelSelectPresenter_Factory implements Factory<IFixBrandModelSelectPresenter> {
  private final MembersInjector<IFixBrandModelSelectPresenter> membersInjector;

  public IFixBrandModelSelectPresenter_Factory(MembersInjector<IFixBrandModelSelectPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public IFixBrandModelSelectPresenter get() {
    // A new instance per call. Injection runs after construction, so the constructor sees none of
    // the injected fields.
    return MembersInjectors.injectMembers(membersInjector, new IFixBrandModelSelectPresenter());
  }

  /**
   * Static creator equivalent to the constructor.
   */
  public static Factory<IFixBrandModelSelectPresenter> create(MembersInjector<IFixBrandModelSelectPresenter> membersInjector) {
    return new IFixBrandModelSelectPresenter_Factory(membersInjector);
  }
}
