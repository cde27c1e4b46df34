/*
 * Implements AppComponent by wiring a chain of lazily created, cached providers. The context comes
 * from AppModule, and HttpModule supplies an OkHttpClient, a Retrofit built on that client, and
 * each API service built on that Retrofit. Each provider is wrapped in DoubleCheck, so its value
 * is created on the first get() and the same instance is returned afterwards, with creation
 * guarded against concurrent callers. Instances are obtained through builder(): an AppModule is
 * required, and an HttpModule is created if none is given.
 */
package com.quavetor.customer.di.component;

import android.content.Context;

import com.quavetor.customer.di.module.AppModule;
import com.quavetor.customer.di.module.AppModule_ProvideContextFactory;
import com.quavetor.customer.di.module.HttpModule;
import com.quavetor.customer.di.module.HttpModule_ProvideAuthApiServiceFactory;
import com.quavetor.customer.di.module.HttpModule_ProvideExtendApiServiceFactory;
import com.quavetor.customer.di.module.HttpModule_ProvideFixApiServiceFactory;
import com.quavetor.customer.di.module.HttpModule_ProvideOkHttpClientFactory;
import com.quavetor.customer.di.module.HttpModule_ProvideRecycleApiServiceFactory;
import com.quavetor.customer.di.module.HttpModule_ProvideRetrofitFactory;
import com.quavetor.customer.di.module.HttpModule_ProvideUserApiServiceFactory;
import com.quavetor.customer.di.module.HttpModule_ProvideWarrantyApiServiceFactory;
import com.quavetor.customer.ui.api.AuthApiService;
import com.quavetor.customer.ui.api.ExtendApiService;
import com.quavetor.customer.ui.api.FixApiService;
import com.quavetor.customer.ui.api.RecycleApiService;
import com.quavetor.customer.ui.api.UserApiService;
import com.quavetor.customer.ui.api.WarrantyApiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ExtendApiService> provideExtendApiServiceProvider;

  private Provider<FixApiService> provideFixApiServiceProvider;

  private Provider<UserApiService> provideUserApiServiceProvider;

  private Provider<AuthApiService> provideAuthApiServiceProvider;

  private Provider<WarrantyApiService> provideWarrantyApiServiceProvider;

  private Provider<RecycleApiService> provideRecycleApiServiceProvider;

  private DaggerAppComponent(Builder builder) {
    // Only checked when JVM assertions are enabled; the builder always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory is handed the provider field as it stands, so the OkHttpClient
   * provider must be assigned before Retrofit's, and Retrofit's before every service's; reordering
   * would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideOkHttpClientFactory.create(builder.httpModule));

    // Example: the first getUserApiService() builds the OkHttpClient, then Retrofit, then the
    // service; a later getFixApiService() reuses that same Retrofit and client.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideRetrofitFactory.create(
                builder.httpModule, provideOkHttpClientProvider));

    this.provideExtendApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideExtendApiServiceFactory.create(
                builder.httpModule, provideRetrofitProvider));

    this.provideFixApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideFixApiServiceFactory.create(
                builder.httpModule, provideRetrofitProvider));

    this.provideUserApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideUserApiServiceFactory.create(
                builder.httpModule, provideRetrofitProvider));

    this.provideAuthApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideAuthApiServiceFactory.create(
                builder.httpModule, provideRetrofitProvider));

    this.provideWarrantyApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideWarrantyApiServiceFactory.create(
                builder.httpModule, provideRetrofitProvider));

    this.provideRecycleApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideRecycleApiServiceFactory.create(
                builder.httpModule, provideRetrofitProvider));
  }

  /**
   * Each getter returns the cached instance from its provider, creating the whole chain behind it
   * on first use.
   */
  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public ExtendApiService getExtendApiService() {
    return provideExtendApiServiceProvider.get();
  }

  @Override
  public FixApiService getFixApiService() {
    return provideFixApiServiceProvider.get();
  }

  @Override
  public UserApiService getUserApiService() {
    return provideUserApiServiceProvider.get();
  }

  @Override
  public AuthApiService getAuthApiService() {
    return provideAuthApiServiceProvider.get();
  }

  @Override
  public WarrantyApiService getWarrantyApiService() {
    return provideWarrantyApiServiceProvider.get();
  }

  @Override
  public RecycleApiService getRecycleApiService() {
    return provideRecycleApiServiceProvider.get();
  }

  /**
   * Collects modules before construction; each build() call yields a new component with its own
   * cached instances.
   */
  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {}

    public AppComponent build() {
      // AppModule has no default, so building without it fails at once.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Defaulting works because HttpModule has a no-argument constructor; an explicitly set
      // module takes precedence.
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on a null module, so misuse fails at this call
      // rather than in build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
