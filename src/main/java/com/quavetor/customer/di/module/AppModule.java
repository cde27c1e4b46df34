/*
 * Dagger module that hands the Context given to its constructor to the graph as a singleton
 * binding.
 */
package com.quavetor.customer.di.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    Context mContext;

    public AppModule(Context context) {
        mContext = context;
    }

    @Singleton
    @Provides
    public Context provideContext() {
        return mContext;
    }

}
