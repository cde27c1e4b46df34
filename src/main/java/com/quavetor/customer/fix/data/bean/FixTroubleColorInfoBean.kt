/*
 * Describes one color option by its name, two ids and a value, with a mutable check flag that
 * starts false.
 */
package com.quavetor.customer.fix.data.bean

import java.io.Serializable

data class FixTroubleColorInfoBean(
    val colorName: String,//颜色名
    val modelColorId: String,
    val colorValue: String,
    val fixColorId: String,
    var check: Boolean = false
) : Serializable
