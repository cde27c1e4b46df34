/*
 * Holds one repair order's summary as display strings plus an integer status. Serializable lets it
 * travel through Java serialization, such as Bundle extras.
 */
package com.quavetor.customer.fix.data.bean

import java.io.Serializable

data class FixOrderInfoBean(
        val orderno: String,
        val placetime: String,
        val strmodel: String,
        val malfunctionname: String,
        val totalprice: String,
        val status: Int,
        val status_text: String,
        val lat: String,
        val lng: String,
        val expectTime: String
) : Serializable
