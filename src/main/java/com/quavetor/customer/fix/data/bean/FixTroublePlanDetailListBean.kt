/*
 * Wraps a malfunctionList of FixTroublePlanDetailBean items in one read-only holder.
 */
package com.quavetor.customer.fix.data.bean

data class FixTroublePlanDetailListBean(
    val malfunctionList:List<FixTroublePlanDetailBean>
)
