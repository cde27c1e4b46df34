/*
 * Immutable wrapper around a single url string, compared by value as a data class.
 */
package com.quavetor.customer.fix.data.bean

data class ConditionBean(
    val url: String
)
