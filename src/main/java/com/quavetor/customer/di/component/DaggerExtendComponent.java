/*
 * Implements ExtendComponent by turning AppComponent's ExtendApiService getter into a provider and
 * passing it to the factories of FixStoreAddressPresenter and FixPresenter. Those presenter
 * providers back the members injectors that inject() uses for FixStoreAddressActivity and
 * FixFragment. Unlike the auth component, no context is taken from AppComponent; both presenters
 * get only the extend service.
 */
package com.quavetor.customer.di.component;

import com.quavetor.customer.ui.api.ExtendApiService;
import com.quavetor.customer.ui.fix.activity.FixStoreAddressActivity;
import com.quavetor.customer.ui.fix.activity.FixStoreAddressActivity_MembersInjector;
import com.quavetor.customer.ui.fix.fragment.FixFragment;
import com.quavetor.customer.ui.fix.fragment.FixFragment_MembersInjector;
import com.quavetor.customer.ui.fix.presenter.FixPresenter;
import com.quavetor.customer.ui.fix.presenter.FixPresenter_Factory;
import com.quavetor.customer.ui.fix.presenter.FixStoreAddressPresenter;
import com.quavetor.customer.ui.fix.presenter.FixStoreAddressPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExtendComponent implements ExtendComponent {
  private Provider<ExtendApiService> getExtendApiServiceProvider;

  private Provider<FixStoreAddressPresenter> fixStoreAddressPresenterProvider;

  private MembersInjector<FixStoreAddressActivity> fixStoreAddressActivityMembersInjector;

  private Provider<FixPresenter> fixPresenterProvider;

  private MembersInjector<FixFragment> fixFragmentMembersInjector;

  private DaggerExtendComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getExtendApiServiceProvider =
        new Factory<ExtendApiService>() {
          // Read from the builder once during initialize.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ExtendApiService get() {
            // Calls AppComponent on each request; a null service raises NullPointerException with
            // this message.
            return Preconditions.checkNotNull(
                appComponent.getExtendApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both presenter factories share this one service provider, so they see whatever instance
    // AppComponent returns.
    this.fixStoreAddressPresenterProvider =
        FixStoreAddressPresenter_Factory.create(
            MembersInjectors.<FixStoreAddressPresenter>noOp(), getExtendApiServiceProvider);

    this.fixStoreAddressActivityMembersInjector =
        FixStoreAddressActivity_MembersInjector.create(fixStoreAddressPresenterProvider);

    // noOp means no member injection on the presenter itself; the service arrives through the
    // factory.
    this.fixPresenterProvider =
        FixPresenter_Factory.create(
            MembersInjectors.<FixPresenter>noOp(), getExtendApiServiceProvider);

    // The fragment's injector depends on fixPresenterProvider, so that provider must be assigned
    // first.
    this.fixFragmentMembersInjector = FixFragment_MembersInjector.create(fixPresenterProvider);
  }

  @Override
  public void inject(FixStoreAddressActivity storeAddressActivity) {
    fixStoreAddressActivityMembersInjector.injectMembers(storeAddressActivity);
  }

  @Override
  public void inject(FixFragment fixFragment) {
    // Fills the fragment's injected members from the presenter provider; call this before the
    // fragment uses them.
    fixFragmentMembersInjector.injectMembers(fixFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public ExtendComponent build() {
      // A missing AppComponent fails at build time.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExtendComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
