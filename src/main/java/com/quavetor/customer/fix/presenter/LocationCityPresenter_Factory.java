/*
 * Dagger factory for LocationCityPresenter: each get() builds a new presenter with the no-argument
 * constructor and returns it once the members injector has filled its injected fields.
 */
package com.quavetor.customer.fix.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new LocationCityPresenter on each get(), then runs member injection on it.
 */
public final class LocationCityPresenter_Factory implements Factory<LocationCityPresenter> {
  private final MembersInjector<LocationCityPresenter> membersInjector;

  public LocationCityPresenter_Factory(MembersInjector<LocationCityPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public LocationCityPresenter get() {
    // Nothing is cached between calls, so each caller gets its own presenter.
    return MembersInjectors.injectMembers(membersInjector, new LocationCityPresenter());
  }

  /**
   * Static creator that wraps the given injector in a new factory.
   */
  public static Factory<LocationCityPresenter> create(MembersInjector<LocationCityPresenter> membersInjector) {
    return new LocationCityPresenter_Factory(membersInjector);
  }
}
