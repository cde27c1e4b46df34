/*
 * Groups a warranty application's number, description and status text as one Serializable value.
 */
package com.quavetor.customer.fix.data.bean

import java.io.Serializable

data class FixWarrantyInfoBean (
    val applicationNo: String,
    val description: String,
    val statusText: String
):Serializable
