/*
 * Dagger module exposing the LifecycleProvider given at construction, within ActivityScope, so
 * injected classes can pass it to subscribeWithLifecycle.
 */
package com.quavetor.customer.base.injection.module

import com.quavetor.customer.base.injection.scope.ActivityScope
import com.trello.rxlifecycle2.LifecycleProvider

import dagger.Module
import dagger.Provides

@Module
class LifecycleProviderModule(private val lifecycleProvider: LifecycleProvider<*>) {
    @ActivityScope
    @Provides
    fun provideLifecycleProvider(): LifecycleProvider<*> {
        return lifecycleProvider
    }
}
