/*
 * Holds the customer's address, name and phone as immutable strings.
 */
package com.quavetor.customer.usercenter.data.bean

data class RecycleOrderDetailUserInfo(
        // 客户用的地址
        val addressInfo: String,
        // 客户姓名
        val customerName: String,
        // 客户手机
        val customerNum: String

)
