/*
 * Dagger module that lets code ask for the FixService interface while Dagger builds and hands over
 * a FixServiceImpl.
 */
package com.quavetor.customer.fix.injection.module

import com.quavetor.customer.base.injection.scope.PerCommonScope
import com.quavetor.customer.fix.service.FixService
import com.quavetor.customer.fix.service.impl.FixServiceImpl
import dagger.Module
import dagger.Provides

@Module
class FixModule {
        
        /**
         * Under PerCommonScope the same service object is reused within that scope.
         */
        @PerCommonScope
        @Provides
        fun provideFixService(fixService: FixServiceImpl): FixService = fixService
        
}
