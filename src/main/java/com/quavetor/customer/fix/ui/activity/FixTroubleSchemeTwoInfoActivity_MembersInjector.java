/*
 * Supplies an existing FixTroubleSchemeTwoInfoActivity with a FixTroubleSchemeTwoInfoPresenter.
 * The injector keeps no state apart from its provider, so one instance can serve any number of
 * activities.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.FixTroubleSchemeTwoInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of a FixTroubleSchemeTwoInfoActivity from the provider.
 */
public final class FixTroubleSchemeTwoInfoActivity_MembersInjector implements MembersInjector<FixTroubleSchemeTwoInfoActivity> {
  private final Provider<FixTroubleSchemeTwoInfoPresenter> presenterProvider;

  public FixTroubleSchemeTwoInfoActivity_MembersInjector(Provider<FixTroubleSchemeTwoInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as calling the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<FixTroubleSchemeTwoInfoActivity> create(Provider<FixTroubleSchemeTwoInfoPresenter> presenterProvider) {
    return new FixTroubleSchemeTwoInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FixTroubleSchemeTwoInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call writes the current get() result over the field.
    instance.presenter = presenterProvider.get();
  }

}
