/*
 * Singleton Dagger component built from AppModule, exposing one Context and one RetrofitFactory to
 * the components that depend on it.
 */
package com.quavetor.customer.base.injection.component

import android.content.Context
import com.quavetor.customer.base.data.net.RetrofitFactory
import com.quavetor.customer.base.injection.module.AppModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {
    fun context(): Context
    fun retrofitFactory(): RetrofitFactory
}
