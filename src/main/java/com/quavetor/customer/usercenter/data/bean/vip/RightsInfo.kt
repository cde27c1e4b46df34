/*
 * Immutable holder pairing a list of RightsItem values with a separate totalItem string that is
 * not checked against the list size.
 */
package com.quavetor.customer.usercenter.data.bean.vip

data class RightsInfo(
    val list: List<RightsItem>,
    val totalItem: String
)
