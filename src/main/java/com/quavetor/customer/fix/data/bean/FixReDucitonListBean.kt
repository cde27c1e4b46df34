/*
 * Serializable pair of a reduction amount and its type label, both strings.
 */
package com.quavetor.customer.fix.data.bean

import java.io.Serializable

data class FixReDucitonListBean(
    val reductionAmount: String,
    val reductionTypeText: String
): Serializable
