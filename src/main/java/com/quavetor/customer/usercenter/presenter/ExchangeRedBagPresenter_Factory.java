/*
 * Adapts the presenter's members injector to Dagger's Factory interface, with create as the static
 * wiring point. No instance is cached, so every get yields a new presenter with its own field
 * values.
 */
package com.quavetor.customer.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get builds a new presenter with its no-argument constructor and then fills its fields
 * through the members injector.
 */
public final class ExchangeRedBagPresenter_Factory implements Factory<ExchangeRedBagPresenter> {
  private final MembersInjector<ExchangeRedBagPresenter> exchangeRedBagPresenterMembersInjector;

  public ExchangeRedBagPresenter_Factory(
      MembersInjector<ExchangeRedBagPresenter> exchangeRedBagPresenterMembersInjector) {
    this.exchangeRedBagPresenterMembersInjector = exchangeRedBagPresenterMembersInjector;
  }

  @Override
  public ExchangeRedBagPresenter get() {
    // MembersInjectors runs the injector on the fresh object and returns that same object, so its
    // fields are filled before any caller sees it.
    return MembersInjectors.injectMembers(
        exchangeRedBagPresenterMembersInjector, new ExchangeRedBagPresenter());
  }

  public static Factory<ExchangeRedBagPresenter> create(
      MembersInjector<ExchangeRedBagPresenter> exchangeRedBagPresenterMembersInjector) {
    return new ExchangeRedBagPresenter_Factory(exchangeRedBagPresenterMembersInjector);
  }
}
