package com.quavetor.customer.usercenter.injection.module

import com.quavetor.customer.base.injection.scope.PerCommonScope
import com.quavetor.customer.usercenter.service.AuthService
import com.quavetor.customer.usercenter.service.impl.AuthServiceImpl
import dagger.Module
import dagger.Provides

/**
 * Module 注解的类主要是为 Component 提供依赖对象
 * 约定：最好以 Module 结尾
 */
@Module
class AuthModule {
    /**
     * Provides 注解的方法：主要是为 Component 提供依赖对象
     * 约定：以 provide 开头命名
     */
    @PerCommonScope
    @Provides
    fun providesAuthService(authService: AuthServiceImpl): AuthService {
        // Binds AuthService to AuthServiceImpl, one instance per PerCommonScope component.
        return authService
    }
}
