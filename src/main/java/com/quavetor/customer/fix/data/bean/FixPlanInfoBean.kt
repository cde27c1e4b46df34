/*
 * Repair plan price, name, warranty expiry and an integer freeOfCharge, made Serializable so it
 * can be passed between components.
 */
package com.quavetor.customer.fix.data.bean

import java.io.Serializable

data class FixPlanInfoBean(
    val planPrice: String,
    val planName: String,
    val warrantyExpiryTime: String,
    val freeOfCharge: Int
) : Serializable
