/*
 * Wraps a list of UserRecycleOrderBean entries under the recycleOrderList field.
 */
package com.quavetor.customer.usercenter.data.bean

data class UserRecycleOrderInfoBean(
    val recycleOrderList: List<UserRecycleOrderBean>
)
