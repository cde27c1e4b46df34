/*
 * Carries one rejection's type, reason format and reason text as plain strings.
 */
package com.quavetor.customer.fix.data.bean

data class SaleRejectInfoBean(
        val rejectType: String,
        val rejectReasonFormat: String,
        val rejectReason: String
)
