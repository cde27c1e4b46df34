/*
 * Wraps a single read-only planId string.
 */
package com.quavetor.customer.fix.data.bean

data class  FixNewMethodAdditionalBean(
    val planId: String
)
