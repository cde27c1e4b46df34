/*
 * Wraps a single non-null AfterSaleDetailApplicationInfo in a mutable property.
 */
package com.quavetor.customer.usercenter.data.bean

data class OrderAfterSaleDetailBean(
        var applicationInfo: AfterSaleDetailApplicationInfo
)
