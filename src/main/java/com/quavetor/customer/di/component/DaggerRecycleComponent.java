/*
 * Builds what a RecyclePlaceOrderActivity needs. The Builder takes the AppComponent. initialize
 * wraps its service and Context getters in providers, feeds them to the presenter factory, and
 * gives that factory to the activity's members injector, which inject runs.
 */
package com.quavetor.customer.di.component;

import android.content.Context;

import com.quavetor.customer.ui.api.RecycleApiService;
import com.quavetor.customer.ui.recycle.activity.RecyclePlaceOrderActivity;
import com.quavetor.customer.ui.recycle.activity.RecyclePlaceOrderActivity_MembersInjector;
import com.quavetor.customer.ui.recycle.presenter.RecyclePlaceOrderPresenter;
import com.quavetor.customer.ui.recycle.presenter.RecyclePlaceOrderPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped providers: each inject call gets a fresh presenter.
 */
public final class DaggerRecycleComponent implements RecycleComponent {
  private Provider<RecycleApiService> getRecycleApiServiceProvider;

  private Provider<Context> getContextProvider;

  private Provider<RecyclePlaceOrderPresenter> recyclePlaceOrderPresenterProvider;

  private MembersInjector<RecyclePlaceOrderActivity> recyclePlaceOrderActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked appComponent.
   */
  private DaggerRecycleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get asks the AppComponent again and throws NullPointerException with this message if it
    // answers null.
    this.getRecycleApiServiceProvider =
        new Factory<RecycleApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RecycleApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getRecycleApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getContextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must come after the two providers above and before the members injector, since each create
    // takes a field set earlier; in any other order it would get null. The noOp injector gives the
    // presenter no field injection after construction.
    this.recyclePlaceOrderPresenterProvider =
        RecyclePlaceOrderPresenter_Factory.create(
            MembersInjectors.<RecyclePlaceOrderPresenter>noOp(),
            getRecycleApiServiceProvider,
            getContextProvider);

    this.recyclePlaceOrderActivityMembersInjector =
        RecyclePlaceOrderActivity_MembersInjector.create(recyclePlaceOrderPresenterProvider);
  }

  @Override
  public void inject(RecyclePlaceOrderActivity recyclePlaceOrderActivity) {
    // Fills the activity's injected fields through the presenter provider.
    recyclePlaceOrderActivityMembersInjector.injectMembers(recyclePlaceOrderActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public RecycleComponent build() {
      // Building without appComponent fails here rather than at the first inject.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecycleComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null component is refused at once with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
