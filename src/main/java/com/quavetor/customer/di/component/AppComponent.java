/*
 * Application-wide Dagger component built from AppModule and HttpModule that exposes the context
 * and six API services; components that declare it as a dependency obtain these through its
 * getters.
 */
package com.quavetor.customer.di.component;

import android.content.Context;

import com.quavetor.customer.di.module.AppModule;
import com.quavetor.customer.di.module.HttpModule;
import com.quavetor.customer.ui.api.AuthApiService;
import com.quavetor.customer.ui.api.ExtendApiService;
import com.quavetor.customer.ui.api.FixApiService;
import com.quavetor.customer.ui.api.RecycleApiService;
import com.quavetor.customer.ui.api.UserApiService;
import com.quavetor.customer.ui.api.WarrantyApiService;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Bindings are created once per component instance and reused on every getter call.
 */
@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    Context getContext();

    ExtendApiService getExtendApiService();

    FixApiService getFixApiService();

    UserApiService getUserApiService();

    AuthApiService getAuthApiService();

    WarrantyApiService getWarrantyApiService();

    RecycleApiService getRecycleApiService();
}
