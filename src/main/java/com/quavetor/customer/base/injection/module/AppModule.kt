/*
 * Dagger module with singleton bindings for the Context it was built with, and for
 * RetrofitFactory, which is bound to RetrofitFactoryImpl that Dagger constructs and injects.
 */
package com.quavetor.customer.base.injection.module

import android.content.Context

import com.quavetor.customer.base.data.net.RetrofitFactory
import com.quavetor.customer.base.data.net.RetrofitFactoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val mContext: Context) {
    @Provides
    @Singleton
    fun provideContext(): Context {
        return mContext
    }

    @Provides
    @Singleton
    fun provideRetrofitFactory(retrofitFactory: RetrofitFactoryImpl): RetrofitFactory {
        return retrofitFactory
    }

}
