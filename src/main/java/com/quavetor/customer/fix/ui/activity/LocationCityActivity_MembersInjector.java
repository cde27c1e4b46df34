/*
 * Assigns a LocationCityPresenter to an existing LocationCityActivity; this is the only field the
 * injector sets.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.LocationCityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of a LocationCityActivity from the provider.
 */
public final class LocationCityActivity_MembersInjector implements MembersInjector<LocationCityActivity> {
  /**
   * Asked for a presenter on every injectMembers call, never in the constructor.
   */
  private final Provider<LocationCityPresenter> presenterProvider;

  public LocationCityActivity_MembersInjector(Provider<LocationCityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Wraps the provider in a new injector; nothing is cached between create calls.
   */
  public static MembersInjector<LocationCityActivity> create(Provider<LocationCityPresenter> presenterProvider) {
    return new LocationCityActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LocationCityActivity instance) {
    // The guard runs first, so a null target never triggers presenterProvider.get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
