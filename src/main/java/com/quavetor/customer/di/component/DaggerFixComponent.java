/*
 * Builds the object graph that supplies presenters to four fix-flow activities. Its only outside
 * inputs are a FixApiService and an Android Context, both taken from an AppComponent given to the
 * Builder. initialize wires a chain once per component: AppComponent-backed providers feed
 * presenter factories, and each presenter factory feeds the members injector of one activity. An
 * inject call runs that activity's injector, which asks the presenter provider for a presenter,
 * which asks the base providers, which call the AppComponent. Builder.build must see a non-null
 * AppComponent before any of this runs.
 */
package com.quavetor.customer.di.component;

import android.content.Context;

import com.quavetor.customer.ui.api.FixApiService;
import com.quavetor.customer.ui.fix.activity.FixAddAdressActivity;
import com.quavetor.customer.ui.fix.activity.FixAddAdressActivity_MembersInjector;
import com.quavetor.customer.ui.fix.activity.FixFillTroubleInfoActivity;
import com.quavetor.customer.ui.fix.activity.FixFillTroubleInfoActivity_MembersInjector;
import com.quavetor.customer.ui.fix.activity.FixPlaceOrderActivity;
import com.quavetor.customer.ui.fix.activity.FixPlaceOrderActivity_MembersInjector;
import com.quavetor.customer.ui.fix.activity.FixTroubleInfoActivity;
import com.quavetor.customer.ui.fix.activity.FixTroubleInfoActivity_MembersInjector;
import com.quavetor.customer.ui.fix.presenter.FixAddAddressPresenter;
import com.quavetor.customer.ui.fix.presenter.FixAddAddressPresenter_Factory;
import com.quavetor.customer.ui.fix.presenter.FixInfoPresenter;
import com.quavetor.customer.ui.fix.presenter.FixInfoPresenter_Factory;
import com.quavetor.customer.ui.fix.presenter.FixPlaceOrderPresenter;
import com.quavetor.customer.ui.fix.presenter.FixPlaceOrderPresenter_Factory;
import com.quavetor.customer.ui.fix.presenter.FixTroubleInfoPresenter;
import com.quavetor.customer.ui.fix.presenter.FixTroubleInfoPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerFixComponent implements FixComponent {
  /**
   * Shared by all four presenter factories, so every presenter in this component draws its
   * FixApiService through this one provider.
   */
  private Provider<FixApiService> getFixApiServiceProvider;

  private Provider<FixTroubleInfoPresenter> fixTroubleInfoPresenterProvider;

  private MembersInjector<FixTroubleInfoActivity> fixTroubleInfoActivityMembersInjector;

  /**
   * Used by the three presenters whose factories take a Context; FixTroubleInfoPresenter's factory
   * gets only the API service.
   */
  private Provider<Context> getContextProvider;

  private Provider<FixInfoPresenter> fixInfoPresenterProvider;

  private MembersInjector<FixFillTroubleInfoActivity>
      fixFillTroubleInfoActivityMembersInjector;

  private Provider<FixPlaceOrderPresenter> fixPlaceOrderPresenterProvider;

  private MembersInjector<FixPlaceOrderActivity> fixPlaceOrderActivityMembersInjector;

  private Provider<FixAddAddressPresenter> fixAddAddressPresenterProvider;

  private MembersInjector<FixAddAdressActivity> fixAddAdressActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked the
   * AppComponent; the assert fires only when JVM assertions are enabled.
   */
  private DaggerFixComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives a provider field as it stands at that moment, so a
   * provider must be assigned before its first use. Moving getContextProvider below
   * fixInfoPresenterProvider, for instance, would pass null into that factory.
   */
  private void initialize(final Builder builder) {

    this.getFixApiServiceProvider =
        new Factory<FixApiService>() {
          // Copied from the builder when initialize creates this provider, so later changes to the
          // builder do not reach it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public FixApiService get() {
            // Nothing is cached here: each get() calls appComponent.getFixApiService() again and
            // throws if it returns null, so a null shows up during injection, not during build.
            return Preconditions
                .checkNotNull(
                    appComponent.getFixApiService(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    // The no-op members injector gives the presenter nothing beyond its constructor arguments,
    // here only the API service provider.
    this.fixTroubleInfoPresenterProvider =
        FixTroubleInfoPresenter_Factory.create(
            MembersInjectors.<FixTroubleInfoPresenter>noOp(), getFixApiServiceProvider);

    this.fixTroubleInfoActivityMembersInjector =
        FixTroubleInfoActivity_MembersInjector.create(fixTroubleInfoPresenterProvider);

    this.getContextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions
                .checkNotNull(
                    appComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    // Trace: inject(FixFillTroubleInfoActivity) goes to fixFillTroubleInfoActivityMembersInjector,
    // then to fixInfoPresenterProvider, whose factory draws on getFixApiServiceProvider and
    // getContextProvider, which both call the AppComponent.
    this.fixInfoPresenterProvider =
        FixInfoPresenter_Factory.create(
            MembersInjectors.<FixInfoPresenter>noOp(),
            getFixApiServiceProvider,
            getContextProvider);

    this.fixFillTroubleInfoActivityMembersInjector =
        FixFillTroubleInfoActivity_MembersInjector.create(fixInfoPresenterProvider);

    this.fixPlaceOrderPresenterProvider =
        FixPlaceOrderPresenter_Factory.create(
            MembersInjectors.<FixPlaceOrderPresenter>noOp(),
            getFixApiServiceProvider,
            getContextProvider);

    this.fixPlaceOrderActivityMembersInjector =
        FixPlaceOrderActivity_MembersInjector.create(fixPlaceOrderPresenterProvider);

    this.fixAddAddressPresenterProvider =
        FixAddAddressPresenter_Factory.create(
            MembersInjectors.<FixAddAddressPresenter>noOp(),
            getFixApiServiceProvider,
            getContextProvider);

    this.fixAddAdressActivityMembersInjector =
        FixAddAdressActivity_MembersInjector.create(fixAddAddressPresenterProvider);
  }

  /**
   * Delegates to this activity's injector; nothing reaches the activity until it calls this method
   * itself.
   */
  @Override
  public void inject(FixTroubleInfoActivity fixTroubleInfoActivity) {
    fixTroubleInfoActivityMembersInjector.injectMembers(fixTroubleInfoActivity);
  }

  @Override
  public void inject(FixFillTroubleInfoActivity fillTroubleInfoActivity) {
    fixFillTroubleInfoActivityMembersInjector.injectMembers(fillTroubleInfoActivity);
  }

  @Override
  public void inject(FixPlaceOrderActivity placeOrderActivity) {
    fixPlaceOrderActivityMembersInjector.injectMembers(placeOrderActivity);
  }

  @Override
  public void inject(FixAddAdressActivity addAdressActivity) {
    fixAddAdressActivityMembersInjector.injectMembers(addAdressActivity);
  }

  /**
   * Holds the one required dependency; each build call makes a separate component with its own
   * providers.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public FixComponent build() {
      // A missing AppComponent fails here with IllegalStateException naming the AppComponent
      // class, not later as a null inside a provider.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFixComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at the setter, so build's check only catches a setter that was never
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
