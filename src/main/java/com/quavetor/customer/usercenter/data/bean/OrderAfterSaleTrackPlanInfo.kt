/*
 * Mutable pair of strings, with count kept as text rather than a number.
 */
package com.quavetor.customer.usercenter.data.bean

data class OrderAfterSaleTrackPlanInfo(
        var count: String,
        var planName: String)
