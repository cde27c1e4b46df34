/*
 * Connects the after-sale screens to their presenters. A Builder takes an AppComponent. initialize
 * then builds chains of providers: from the AppComponent's WarrantyApiService, Context and
 * FixApiService accessors, through the presenter factories, to one members injector per screen.
 * Each inject call hands its target to the matching injector. Callers must go through builder(),
 * then appComponent(...), then build(). Services are fetched from the AppComponent on each
 * provider get() rather than stored when the component is built.
 */
package com.quavetor.customer.di.component;

import android.content.Context;

import com.quavetor.customer.ui.api.FixApiService;
import com.quavetor.customer.ui.api.WarrantyApiService;
import com.quavetor.customer.ui.sale.activity.SaleAddLogisticActivity;
import com.quavetor.customer.ui.sale.activity.SaleAddLogisticActivity_MembersInjector;
import com.quavetor.customer.ui.sale.activity.SaleApplyActivity;
import com.quavetor.customer.ui.sale.activity.SaleApplyActivity_MembersInjector;
import com.quavetor.customer.ui.sale.activity.SaleApplyDetailActivity;
import com.quavetor.customer.ui.sale.activity.SaleApplyDetailActivity_MembersInjector;
import com.quavetor.customer.ui.sale.activity.SaleSelectActivity;
import com.quavetor.customer.ui.sale.activity.SaleSelectActivity_MembersInjector;
import com.quavetor.customer.ui.sale.fragment.SaleOrderFragment;
import com.quavetor.customer.ui.sale.fragment.SaleOrderFragment_MembersInjector;
import com.quavetor.customer.ui.sale.fragment.SaleSelectFragment;
import com.quavetor.customer.ui.sale.fragment.SaleSelectFragment_MembersInjector;
import com.quavetor.customer.ui.sale.presenter.SaleAddLogisticPresenter;
import com.quavetor.customer.ui.sale.presenter.SaleAddLogisticPresenter_Factory;
import com.quavetor.customer.ui.sale.presenter.SaleApplyPresenter;
import com.quavetor.customer.ui.sale.presenter.SaleApplyPresenter_Factory;
import com.quavetor.customer.ui.sale.presenter.SaleDetailPresenter;
import com.quavetor.customer.ui.sale.presenter.SaleDetailPresenter_Factory;
import com.quavetor.customer.ui.sale.presenter.SaleOrderPresenter;
import com.quavetor.customer.ui.sale.presenter.SaleOrderPresenter_Factory;
import com.quavetor.customer.ui.sale.presenter.SaleRepairePresenter;
import com.quavetor.customer.ui.sale.presenter.SaleRepairePresenter_Factory;
import com.quavetor.customer.ui.sale.presenter.SaleSelectPresenter;
import com.quavetor.customer.ui.sale.presenter.SaleSelectPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one presenter provider and one members injector per injectable screen. Every field is
 * assigned only inside initialize, so none is null once the constructor returns.
 */
public final class DaggerWarrantyComponent implements WarrantyComponent {
    private MembersInjector<SaleApplyDetailActivity> saleApplyDetailActivityMembersInjector;

    private Provider<SaleDetailPresenter> saleDetailPresenterProvider;

    /**
     * Shared by all six presenter factories, so it is created first in initialize, before any of
     * them.
     */
    private Provider<WarrantyApiService> getWarrantyApiServiceProvider;

    private MembersInjector<SaleSelectActivity> saleSelectActivityMembersInjector;

    private Provider<SaleSelectPresenter> saleSelectPresenterProvider;

    private MembersInjector<SaleAddLogisticActivity> saleAddLogisticActivityMembersInjector;

    private Provider<SaleAddLogisticPresenter> saleAddLogisticPresenterProvider;

    /**
     * Needed only by the add-logistic and apply presenters.
     */
    private Provider<Context> getContextProvider;

    private MembersInjector<SaleApplyActivity> saleApplyActivityMembersInjector;

    private Provider<SaleApplyPresenter> saleApplyPresenterProvider;

    /**
     * Needed only by the apply presenter.
     */
    private Provider<FixApiService> getFixApiServiceProvider;

    private MembersInjector<SaleOrderFragment> saleOrderFragmentMembersInjector;

    private Provider<SaleOrderPresenter> saleOrderPresenterProvider;

    private MembersInjector<SaleSelectFragment> saleSelectFragmentMembersInjector;

    private Provider<SaleRepairePresenter> saleRepairePresenterProvider;

    /**
     * Private, so construction goes through Builder.build, which has already checked that
     * appComponent is set. The assert runs only when assertions are enabled.
     */
    private DaggerWarrantyComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each provider is passed by reference into the next factory, so a source
     * assigned after its consumer would be handed over as null. For example, getContextProvider is
     * built before saleAddLogisticPresenterProvider, and getFixApiServiceProvider before
     * saleApplyPresenterProvider.
     */
    private void initialize(final Builder builder) {

        this.getWarrantyApiServiceProvider = new Factory<WarrantyApiService>() {
            // Copies the AppComponent into the factory, so it no longer needs the builder once
            // initialize returns.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public WarrantyApiService get() {
                // Asks the AppComponent on every call and throws a NullPointerException with this
                // message if it returns null, instead of passing null into a presenter.
                return Preconditions.checkNotNull(
                        appComponent.getWarrantyApiService(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // The no-op members injector means the presenter gets nothing beyond its constructor
        // arguments, here only the warranty service.
        this.saleDetailPresenterProvider =
                SaleDetailPresenter_Factory.create(
                        MembersInjectors.<SaleDetailPresenter>noOp(),
                        getWarrantyApiServiceProvider);

        this.saleApplyDetailActivityMembersInjector =
                SaleApplyDetailActivity_MembersInjector.create(saleDetailPresenterProvider);

        this.saleSelectPresenterProvider =
                SaleSelectPresenter_Factory.create(
                        MembersInjectors.<SaleSelectPresenter>noOp(),
                        getWarrantyApiServiceProvider);

        this.saleSelectActivityMembersInjector =
                SaleSelectActivity_MembersInjector.create(saleSelectPresenterProvider);

        // Same pattern as the warranty factory, fetching the Context from the AppComponent on each
        // get().
        this.getContextProvider = new Factory<Context>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Context get() {
                return Preconditions.checkNotNull(
                        appComponent.getContext(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Takes two sources, Context then WarrantyApiService, in the order the factory's create
        // method expects.
        this.saleAddLogisticPresenterProvider =
                SaleAddLogisticPresenter_Factory.create(
                        MembersInjectors.<SaleAddLogisticPresenter>noOp(),
                        getContextProvider,
                        getWarrantyApiServiceProvider);

        this.saleAddLogisticActivityMembersInjector =
                SaleAddLogisticActivity_MembersInjector.create(saleAddLogisticPresenterProvider);

        // Same pattern again, for the fix service.
        this.getFixApiServiceProvider = new Factory<FixApiService>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public FixApiService get() {
                return Preconditions.checkNotNull(
                        appComponent.getFixApiService(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // The only presenter here that uses all three AppComponent services.
        this.saleApplyPresenterProvider =
                SaleApplyPresenter_Factory.create(
                        MembersInjectors.<SaleApplyPresenter>noOp(),
                        getContextProvider,
                        getWarrantyApiServiceProvider,
                        getFixApiServiceProvider);

        this.saleApplyActivityMembersInjector =
                SaleApplyActivity_MembersInjector.create(saleApplyPresenterProvider);

        this.saleOrderPresenterProvider =
                SaleOrderPresenter_Factory.create(
                        MembersInjectors.<SaleOrderPresenter>noOp(),
                        getWarrantyApiServiceProvider);

        // The order list fragment receives the order presenter through this injector.
        this.saleOrderFragmentMembersInjector =
                SaleOrderFragment_MembersInjector.create(saleOrderPresenterProvider);

        this.saleRepairePresenterProvider =
                SaleRepairePresenter_Factory.create(
                        MembersInjectors.<SaleRepairePresenter>noOp(),
                        getWarrantyApiServiceProvider);

        this.saleSelectFragmentMembersInjector =
                SaleSelectFragment_MembersInjector.create(saleRepairePresenterProvider);
    }

    /**
     * Each inject overload forwards its argument to the injector prepared in initialize, which was
     * wired with that screen's presenter provider.
     */
    @Override
    public void inject(SaleApplyDetailActivity saleApplyDetailActivity) {
        saleApplyDetailActivityMembersInjector.injectMembers(saleApplyDetailActivity);
    }

    @Override
    public void inject(SaleSelectActivity saleSelectActivity) {
        saleSelectActivityMembersInjector.injectMembers(saleSelectActivity);
    }

    @Override
    public void inject(SaleAddLogisticActivity addLogisticActivity) {
        saleAddLogisticActivityMembersInjector.injectMembers(addLogisticActivity);
    }

    @Override
    public void inject(SaleApplyActivity applySaleActivity) {
        saleApplyActivityMembersInjector.injectMembers(applySaleActivity);
    }

    @Override
    public void inject(SaleOrderFragment saleOrderFragment) {
        saleOrderFragmentMembersInjector.injectMembers(saleOrderFragment);
    }

    @Override
    public void inject(SaleSelectFragment saleSelectFragment) {
        saleSelectFragmentMembersInjector.injectMembers(saleSelectFragment);
    }

    /**
     * Collects the single required dependency. One Builder can build several components, and they
     * all share the same AppComponent.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public WarrantyComponent build() {
            // Fails fast when appComponent(...) was never called, so no component can exist with a
            // null source for its factories.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWarrantyComponent(this);
        }

        public Builder appComponent(AppComponent appComponent) {
            // Rejects null at once with a NullPointerException. Calling it again replaces the
            // earlier value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
