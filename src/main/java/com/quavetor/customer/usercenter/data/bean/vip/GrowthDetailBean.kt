/*
 * Wraps the growth value records, one GrowthDetailItem per entry.
 */
package com.quavetor.customer.usercenter.data.bean.vip

data class GrowthDetailBean(
    val list: List<GrowthDetailItem>
)
