/*
 * Tells Dagger to supply RecycleServiceImpl wherever RecycleService is requested, so presenters
 * inject the interface while Dagger builds the implementation.
 */
package com.quavetor.customer.recycle.injection.module

import com.quavetor.customer.base.injection.scope.PerCommonScope
import com.quavetor.customer.recycle.service.RecycleService
import com.quavetor.customer.recycle.service.impl.RecycleServiceImpl
import dagger.Module
import dagger.Provides

@Module
class RecycleModule {

    @PerCommonScope
    @Provides
    fun providesRecycleService(recycleService: RecycleServiceImpl): RecycleService {
        return recycleService
    }

}
