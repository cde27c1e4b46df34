/*
 * Holds two string values, share and inviteFriends, compared by value.
 */
package com.quavetor.customer.usercenter.data.bean.vip

data class VipTaskUrlBean(
        val share: String,
        val inviteFriends: String
)
