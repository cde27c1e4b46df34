/*
 * Carries a customer's name, mobile number, appointment time, address and remarks as one
 * Serializable value.
 */
package com.quavetor.customer.fix.data.bean

import java.io.Serializable

data class FixUserInfoBean (
    val customername: String,
    val customermobilenum: String,
    val appointmenttime: String,
    val formattedaddress: String,
    val remarks: String
):Serializable
