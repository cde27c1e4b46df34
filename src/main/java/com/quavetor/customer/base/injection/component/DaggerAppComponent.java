/*
 * Builds the AppComponent from a required AppModule. Both bindings sit behind DoubleCheck, so the
 * first context() or retrofitFactory() call runs the module method. Every later call returns that
 * same instance for the life of this component.
 */
package com.quavetor.customer.base.injection.component;

import android.content.Context;

import com.quavetor.customer.base.data.net.RetrofitFactory;
import com.quavetor.customer.base.data.net.RetrofitFactoryImpl_Factory;
import com.quavetor.customer.base.injection.module.AppModule;
import com.quavetor.customer.base.injection.module.AppModule_ProvideContextFactory;
import com.quavetor.customer.base.injection.module.AppModule_ProvideRetrofitFactoryFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The app-wide component: one context and one RetrofitFactory for the whole app.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<RetrofitFactory> provideRetrofitFactoryProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // provideRetrofitFactory receives a RetrofitFactoryImpl built by its own factory, and the
    // module decides what it returns as the RetrofitFactory.
    this.provideRetrofitFactoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideRetrofitFactoryFactory.create(
                builder.appModule, RetrofitFactoryImpl_Factory.create()));
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public RetrofitFactory retrofitFactory() {
    return provideRetrofitFactoryProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // Without appModule(...) the component cannot be built, and the exception names AppModule.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
