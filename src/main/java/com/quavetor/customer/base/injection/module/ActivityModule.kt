/*
 * Dagger module supplying the Activity passed to its constructor, scoped to ActivityScope
 * components.
 */
package com.quavetor.customer.base.injection.module

import android.app.Activity

import com.quavetor.customer.base.injection.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: Activity) {

    @ActivityScope
    @Provides
    fun provideActivity(): Activity {
        return activity
    }
}
