/*
 * Holds one fix plan's fields, mostly as strings, with an integer price and sales count.
 */
package com.quavetor.customer.fix.data.bean

import java.io.Serializable

/**
 * Serializable so the whole object can be written out; isChoosed, the only var, holds selection
 * state and starts false.
 */
data class Plan(
    val fixMalfunctionID: String,
    val fixplan_id: String,
    val foreign_fix_plan_id: String,
    val image: String,
    val increase_num: String,
    val introduce: String,
    val modelMalfunctionID: String,
    val modelProblemID: String,
    val officialPrice: String,
    val price: Int,
    val sales_num: Int,
    val sort: String,
    val step: String,
    val title: String,
    val warranty: String,
    var isChoosed: Boolean = false
) : Serializable
