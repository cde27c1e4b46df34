/*
 * Holds a mutable list of UserFixOrderBean entries, each carrying its own button.
 */
package com.quavetor.customer.usercenter.data.bean

data class UserFixOrderInfoBean(
    val fixOrderList: MutableList<UserFixOrderBean>
)
