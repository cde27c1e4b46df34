/*
 * Immutable value pair of two strings with generated equals, hashCode, toString and copy.
 */
package com.quavetor.customer.recycle.data.bean

data class RecycleHomeInfoBean(
    val recycleIndex: String,
    val recycleAgreement: String
)
