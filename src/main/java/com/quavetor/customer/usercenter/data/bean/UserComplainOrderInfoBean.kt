/*
 * Holds two separate lists of UserComplainOrderBean entries, named orderList and recycleOrderList.
 */
package com.quavetor.customer.usercenter.data.bean

data class UserComplainOrderInfoBean(
                val orderList:List<UserComplainOrderBean>,
                val recycleOrderList:List<UserComplainOrderBean>

)
