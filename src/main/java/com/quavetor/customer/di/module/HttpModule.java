/*
 * A Dagger module that chains the network stack: provideOkHttpClient feeds provideRetrofit, and
 * each service method turns that Retrofit into an implementation of its interface. With
 * @Singleton, each is made once per component of that scope. All six services therefore share one
 * client, one base address and one set of converters.
 */
package com.quavetor.customer.di.module;

import com.quavetor.customer.ui.api.AuthApiService;
import com.quavetor.customer.ui.api.ExtendApiService;
import com.quavetor.customer.ui.api.FixApiService;
import com.quavetor.customer.ui.api.RecycleApiService;
import com.quavetor.customer.ui.api.UserApiService;
import com.quavetor.customer.ui.api.WarrantyApiService;
import com.quavetor.customer.util.Contanst;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The older API services. Answers come back as the raw JSON text. The API's address is the
 * setting "api.base.url" (a system property), by default the app's own server.
 */
@Module
public class HttpModule {

    @Singleton
    @Provides
    public OkHttpClient provideOkHttpClient() {
        // Connect and read each wait at most 10 seconds; the write timeout keeps OkHttp's default.
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    @Singleton
    @Provides
    public Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", Contanst.BASE_API_URL))
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    public AuthApiService provideAuthApiService(Retrofit retrofit) {
        // Creates a proxy whose methods resolve their paths against the base address above.
        return retrofit.create(AuthApiService.class);
    }

    @Singleton
    @Provides
    public ExtendApiService provideExtendApiService(Retrofit retrofit) {
        return retrofit.create(ExtendApiService.class);
    }

    @Singleton
    @Provides
    public FixApiService provideFixApiService(Retrofit retrofit) {
        return retrofit.create(FixApiService.class);
    }

    @Singleton
    @Provides
    public RecycleApiService provideRecycleApiService(Retrofit retrofit) {
        return retrofit.create(RecycleApiService.class);
    }

    @Singleton
    @Provides
    public UserApiService provideUserApiService(Retrofit retrofit) {
        return retrofit.create(UserApiService.class);
    }

    @Singleton
    @Provides
    public WarrantyApiService provideWarrantyApiService(Retrofit retrofit) {
        return retrofit.create(WarrantyApiService.class);
    }
}
