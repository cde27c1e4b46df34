/*
 * Describes one operator option by its id and name, with a mutable check flag that starts false.
 */
package com.quavetor.customer.fix.data.bean

import java.io.Serializable

data class FixTroubleOperatorInfoBean(
    val modelOperatorsId: String,
    val operatorsName: String,
    var check: Boolean = false
) : Serializable
