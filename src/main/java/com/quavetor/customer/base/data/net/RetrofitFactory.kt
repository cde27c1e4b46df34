/*
 * Abstraction over making API service objects, implemented by RetrofitFactoryImpl.
 */
package com.quavetor.customer.base.data.net

interface RetrofitFactory {
    fun <T> create(service: Class<T>): T
}
