/*
 * Injects four fields of FixChooseModelActivity: the presenter and three list adapters for brands,
 * brand models and search results, each from its own Provider. Each injection asks every provider
 * once, so the activity gets whatever instance each provider's scope yields.
 */
package com.quavetor.customer.fix.ui.activity;

import com.quavetor.customer.fix.presenter.FixChooseModelPresenter;
import com.quavetor.customer.fix.ui.adapter.FixBrandAdapter;
import com.quavetor.customer.fix.ui.adapter.FixBrandModelAdapter;
import com.quavetor.customer.fix.ui.adapter.FixSearchModelAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixChooseModelActivity_MembersInjector implements MembersInjector<FixChooseModelActivity> {
  private final Provider<FixChooseModelPresenter> presenterProvider;

  private final Provider<FixBrandAdapter> brandAdapterProvider;

  private final Provider<FixBrandModelAdapter> brandModelAdapterProvider;

  private final Provider<FixSearchModelAdapter> searchModelAdapterProvider;

  /**
   * The providers come in the order presenter, brand adapter, brand model adapter, search adapter,
   * both here and in create. All four have different types, so a swap fails to compile.
   */
  public FixChooseModelActivity_MembersInjector(Provider<FixChooseModelPresenter> presenterProvider, Provider<FixBrandAdapter> brandAdapterProvider, Provider<FixBrandModelAdapter> brandModelAdapterProvider, Provider<FixSearchModelAdapter> searchModelAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.brandAdapterProvider = brandAdapterProvider;
    this.brandModelAdapterProvider = brandModelAdapterProvider;
    this.searchModelAdapterProvider = searchModelAdapterProvider;
  }

  @Override
  public void injectMembers(FixChooseModelActivity instance) {
    // A null activity throws before any provider is asked, so no adapter or presenter is built for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set with the presenter first; none reads another here, so the order has no
    // effect within this method.
    instance.presenter = presenterProvider.get();
    instance.mFixBrandAdapter = brandAdapterProvider.get();
    instance.mFixBrandModelAdapter = brandModelAdapterProvider.get();
    instance.mFixSearchModelAdapter = searchModelAdapterProvider.get();
  }

  public static MembersInjector<FixChooseModelActivity> create(Provider<FixChooseModelPresenter> presenterProvider, Provider<FixBrandAdapter> brandAdapterProvider, Provider<FixBrandModelAdapter> brandModelAdapterProvider, Provider<FixSearchModelAdapter> searchModelAdapterProvider) {
    return new FixChooseModelActivity_MembersInjector(presenterProvider, brandAdapterProvider, brandModelAdapterProvider, searchModelAdapterProvider);
  }
}
