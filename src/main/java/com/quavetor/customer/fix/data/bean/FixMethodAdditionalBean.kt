/*
 * Carries a repair plan's IDs, prices and warranty, with every field typed as String.
 */
package com.quavetor.customer.fix.data.bean

data class FixMethodAdditionalBean(
    val modelProblemID: String,
    val fixProblemID: String,
    val modelMalfunctionID: String,
    val fixMalfunctionID: String,
    val planPrice: String,
    val planName: String,
    val officialPrice: String,
    val warranty: String,
    val placeFixPlanID: String
)
