/*
 * Immutable record of one right: an Int id plus name and icon URL strings.
 */
package com.quavetor.customer.usercenter.data.bean.vip

data class RightsItem(
    val rightsIconUrl: String,
    val rightsId: Int,
    val rightsName: String
)
