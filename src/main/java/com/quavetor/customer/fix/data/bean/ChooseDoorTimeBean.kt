/*
 * Holds a mutable check flag and a fixed type that defaults to 0 when omitted.
 */
package com.quavetor.customer.fix.data.bean

data class ChooseDoorTimeBean (
    var check: Boolean,
    val type: Int =0
)
