/*
 * Describes a poster by fullUrl, with height and width kept as strings rather than numbers.
 */
package com.quavetor.customer.fix.data.bean

import java.io.Serializable

data class FixTroublePlanPosterArrayBean(
    val fullUrl :String,
    val height:String,
    val width:String
) :Serializable
