/*
 * Data holder carrying a single read-only number string, compared by value.
 */
package com.quavetor.customer.fix.data.bean

data class BindPhoneBean(
    val number: String
)
