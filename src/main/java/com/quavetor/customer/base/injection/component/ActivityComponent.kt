/*
 * Dagger component for the activity scope. It exposes the activity and lifecycle provider from its
 * own two modules, and passes through the context and RetrofitFactory of the AppComponent it
 * depends on. DaggerActivityComponent implements it.
 */
package com.quavetor.customer.base.injection.component

import android.app.Activity
import android.content.Context
import com.quavetor.customer.base.data.net.RetrofitFactory
import com.quavetor.customer.base.injection.module.ActivityModule
import com.quavetor.customer.base.injection.module.LifecycleProviderModule
import com.quavetor.customer.base.injection.scope.ActivityScope
import com.trello.rxlifecycle2.LifecycleProvider
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ActivityModule::class, LifecycleProviderModule::class])
interface ActivityComponent {
    fun activity(): Activity
    fun context(): Context
    fun retrofitFactory(): RetrofitFactory
    fun lifecycleProvider(): LifecycleProvider<*>
}
