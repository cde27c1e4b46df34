package com.quavetor.customer.fix.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a BrandTypeAdapter and runs member injection on it; membersInjector has no setter or
 * constructor here, so it defaults to a no-op injector.
 */
public final class BrandTypeAdapter_Factory implements Factory<BrandTypeAdapter> {
  private MembersInjector<BrandTypeAdapter> membersInjector = MembersInjectors.noOp();

  @Override
  public BrandTypeAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new BrandTypeAdapter());
  }
}
