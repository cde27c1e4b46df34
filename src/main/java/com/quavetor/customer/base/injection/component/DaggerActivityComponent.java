/*
 * Builds an ActivityComponent from an ActivityModule, a LifecycleProviderModule and a parent
 * AppComponent, and Builder.build() requires all three. The activity and lifecycle provider sit
 * behind DoubleCheck, so each is created once per component and then reused. context() and
 * retrofitFactory() ask the parent on every call and reject a null answer.
 */
package com.quavetor.customer.base.injection.component;

import android.app.Activity;
import android.content.Context;

import com.quavetor.customer.base.data.net.RetrofitFactory;
import com.quavetor.customer.base.injection.module.ActivityModule;
import com.quavetor.customer.base.injection.module.ActivityModule_ProvideActivityFactory;
import com.quavetor.customer.base.injection.module.LifecycleProviderModule;
import com.quavetor.customer.base.injection.module.LifecycleProviderModule_ProvideLifecycleProviderFactory;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One component per screen: its activity and lifecycle, and the app-wide context and
 * RetrofitFactory taken from the AppComponent.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Memoized: the first get() calls ActivityModule.provideActivity, and every later call returns
   * that same Activity.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<LifecycleProvider<?>> provideLifecycleProvider;

  private AppComponent appComponent;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.provideLifecycleProvider =
        DoubleCheck.provider(
            LifecycleProviderModule_ProvideLifecycleProviderFactory.create(
                builder.lifecycleProviderModule));
    // Only the reference is kept, so the parent's own providers decide whether the context and
    // factory are shared.
    this.appComponent = builder.appComponent;
  }

  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public Context context() {
    // If the parent returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(appComponent.context(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RetrofitFactory retrofitFactory() {
    return Preconditions.checkNotNull(appComponent.retrofitFactory(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LifecycleProvider<?> lifecycleProvider() {
    return provideLifecycleProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private LifecycleProviderModule lifecycleProviderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Every input is required, so a missing one fails here rather than at first use. For example,
     * omitting lifecycleProviderModule(...) makes build() throw an IllegalStateException whose
     * message names LifecycleProviderModule.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (lifecycleProviderModule == null) {
        throw new IllegalStateException(
            LifecycleProviderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument fails at once with a NullPointerException, not later in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder lifecycleProviderModule(LifecycleProviderModule lifecycleProviderModule) {
      this.lifecycleProviderModule = Preconditions.checkNotNull(lifecycleProviderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
