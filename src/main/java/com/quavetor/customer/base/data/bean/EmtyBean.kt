/*
 * Wraps a single read-only number, kept as a String.
 */
package com.quavetor.customer.base.data.bean

data class EmtyBean(
        val number: String
)
