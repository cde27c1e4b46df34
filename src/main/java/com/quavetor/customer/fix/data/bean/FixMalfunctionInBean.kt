/*
 * Holds one malfunction's repair-plan record as an immutable value whose equality compares every
 * field.
 */
package com.quavetor.customer.fix.data.bean

data class FixMalfunctionInBean(
    val fixMalfunctionID: String,
    val planName: String,
    val modelMalfunctionID: String,
    val fixProblemID: String,
    val modelProblemID: Int,
    val modelName: String,
    val fixBrandID: String,
    val fixModelID: String,
    val planPrice: Int, val fixPlanID: Int
)
