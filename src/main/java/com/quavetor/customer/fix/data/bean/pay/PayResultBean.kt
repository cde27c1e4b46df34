/*
 * Immutable payment result combining two boolean flags with billingStatus and actualPay, both kept
 * as strings.
 */
package com.quavetor.customer.fix.data.bean.pay

data class PayResultBean(
    val billingBoolean: Boolean,
    val billingStatus: String,
    val actualPay: String,
    val needRate: Boolean
)
