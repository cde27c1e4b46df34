/*
 * Holds one name and title pair as an immutable value.
 */
package com.quavetor.customer.usercenter.data.bean

data class RecycleOrderDetailItemInfoBean(
        val name: String, val title: String

)
