/*
 * Pairs a courier name with its tracking number, both non-null strings.
 */
package com.quavetor.customer.fix.data.bean

data class SaleExpressInfoBean(
    val express: String,
    val trackingNum: String
)
