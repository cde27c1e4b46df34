/*
 * Pairs a back courier name with its tracking number, both non-null strings.
 */
package com.quavetor.customer.fix.data.bean

data class SaleExpressBackInfoBean(
    val expressBack: String,
    val trackingNumBack: String
)
