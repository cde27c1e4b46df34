/*
 * Fills an existing FixSreachModelActivity from two independent providers, one per field. The
 * adapter is not handed to the presenter here.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.FixSreachModelPresenter;
import com.quavetor.customer.fix.ui.adapter.FixSearchModelAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter and the search adapter of a FixSreachModelActivity.
 */
public final class FixSreachModelActivity_MembersInjector implements MembersInjector<FixSreachModelActivity> {
  private final Provider<FixSreachModelPresenter> presenterProvider;

  /**
   * Second provider; the constructor and create take it after the presenter provider, in that
   * order.
   */
  private final Provider<FixSearchModelAdapter> searchModelAdapterProvider;

  public FixSreachModelActivity_MembersInjector(Provider<FixSreachModelPresenter> presenterProvider, Provider<FixSearchModelAdapter> searchModelAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.searchModelAdapterProvider = searchModelAdapterProvider;
  }

  public static MembersInjector<FixSreachModelActivity> create(Provider<FixSreachModelPresenter> presenterProvider, Provider<FixSearchModelAdapter> searchModelAdapterProvider) {
    return new FixSreachModelActivity_MembersInjector(presenterProvider, searchModelAdapterProvider);
  }

  @Override
  public void injectMembers(FixSreachModelActivity instance) {
    if (instance == null) {
      // Checked before either provider is asked.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    // Set after the presenter. If this get() throws, presenter is already set and the adapter is
    // not.
    instance.mFixSearchModelAdapter = searchModelAdapterProvider.get();
  }

}
