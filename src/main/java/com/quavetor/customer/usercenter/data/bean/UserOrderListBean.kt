/*
 * Wraps a list of user order beans in one record.
 */
package com.quavetor.customer.usercenter.data.bean

data class UserOrderListBean (
        var list : List<UserOrderBean>
)
